/*
 * Reads the mail-sending settings for one MailTemplateType through the "find" statement,
 * namespaced by this class's fully qualified name. The type object is passed as the statement
 * parameter.
 */
package jp.solnelio.dataaccess.advertisementorder.notification.settings;

import jp.solnelio.model.advertisementorder.notification.mailtemplate.MailTemplateType;
import jp.solnelio.model.advertisementorder.notification.settings.SendMailSettings;
import jp.solnelio.model.advertisementorder.notification.settings.SendMailSettingsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("sendMailSettingsRepository")
public class SendMailSettingsDataAccess implements SendMailSettingsRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public SendMailSettings find(MailTemplateType mailTemplateType) {
		// The cast expects the mapped statement to produce a SendMailSettings. The lookup key is
		// the same MailTemplateType used to find the template itself.
		return (SendMailSettings) sqlMapClientTemplate.queryForObject(getClass().getName() + ".find", mailTemplateType);
	}

}

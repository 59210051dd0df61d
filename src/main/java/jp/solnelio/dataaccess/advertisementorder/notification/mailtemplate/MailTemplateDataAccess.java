/*
 * Reads the mail template for one MailTemplateType, handing the type object itself to the
 * "findByType" statement as its parameter.
 */
package jp.solnelio.dataaccess.advertisementorder.notification.mailtemplate;

import jp.solnelio.model.advertisementorder.notification.mailtemplate.MailTemplateRepository;
import jp.solnelio.model.advertisementorder.notification.mailtemplate.MailTemplateType;
import jp.solnelio.model.mail.template.MailTemplate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertisementOrderMailTemplateRepository")
public class MailTemplateDataAccess implements MailTemplateRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public MailTemplate find(MailTemplateType type) {
		// The statement id ends in ".findByType", not ".find", so the SQL map entry must use that
		// name. The cast expects the statement to produce a MailTemplate.
		return (MailTemplate) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findByType",type);
	}

}

/*
 * Loads one MailTemplate through the findByType mapped statement, passing the MailTemplateType
 * object itself as the statement parameter.
 */
package jp.solnelio.dataaccess.selectionhistory.notification.mailtemplate;

import jp.solnelio.model.mail.template.MailTemplate;
import jp.solnelio.model.selectionhistory.notification.mailtemplate.MailTemplateRepository;
import jp.solnelio.model.selectionhistory.notification.mailtemplate.MailTemplateType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("selectionHistoryMailTemplateRepository")
public class MailTemplateDataAccess implements MailTemplateRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public MailTemplate find(MailTemplateType type) {
		// The namespace comes from the runtime class name, so a subclass would look under its own
		// name; a missing template row yields null rather than an exception.
		return (MailTemplate) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findByType", type);
	}

}

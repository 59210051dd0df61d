/*
 * Looks up a mail template for a notification template type.
 */
package jp.solnelio.dataaccess.interviewschedule.notification.mailtemplate;

import jp.solnelio.model.interviewschedule.notification.mailtemplate.MailTemplateRepository;
import jp.solnelio.model.interviewschedule.notification.mailtemplate.MailTemplateType;
import jp.solnelio.model.mail.template.MailTemplate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewScheduleMailTemplateRepository")
public class MailTemplateDataAccess implements MailTemplateRepository {

    
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    
    @Override
    public MailTemplate findBy(MailTemplateType aType) {
        // Unlike the other MailTemplateDataAccess, which passes the type's column name, this
        // passes the enum itself as the statement parameter and fixes the id to this class's
        // literal name rather than the runtime class.
        String statementName = statementName("findMailTemplateByType");
        // Returns null when no row matches the type.
        return (MailTemplate) sqlMapClientTemplate.queryForObject(statementName, aType);
    }
    
    private String statementName(String aName) {
        return String.format("%s.%s", MailTemplateDataAccess.class.getName(), aName);
    }
}

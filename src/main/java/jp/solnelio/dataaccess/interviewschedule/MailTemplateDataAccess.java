/*
 * Loads mail templates and template names, each looked up by a template type's column name, which
 * is passed as the single statement parameter.
 */
package jp.solnelio.dataaccess.interviewschedule;

import jp.solnelio.model.interviewschedule.mailtemplate.MailTemplate;
import jp.solnelio.model.interviewschedule.mailtemplate.MailTemplateName;
import jp.solnelio.model.interviewschedule.mailtemplate.MailTemplateRepository;
import jp.solnelio.model.interviewschedule.mailtemplate.MailTemplateType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("mailTemplateRepository")
public class MailTemplateDataAccess implements MailTemplateRepository {

    /**
     * Statement ids are built from the runtime class name, so they must line up with the SQL map's
     * namespace for this class.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    
    /**
     * Returns whatever the findBy statement maps for the type's column name, or null from iBatis
     * when no row matches.
     */
    public MailTemplate findBy(MailTemplateType aType) {
        return (MailTemplate) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findBy", aType.columnName());
    }

    public MailTemplateName templateName(MailTemplateType aType) {
        return (MailTemplateName) sqlMapClientTemplate.queryForObject(getClass().getName() + ".templateName",
                aType.columnName());
    }

}

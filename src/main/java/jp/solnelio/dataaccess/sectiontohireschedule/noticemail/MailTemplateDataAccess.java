/*
 * Loads one mail template by id through the mapped statement named after the runtime class plus
 * ".findById".
 */
package jp.solnelio.dataaccess.sectiontohireschedule.noticemail;

import jp.solnelio.model.mail.template.MailTemplate;
import jp.solnelio.model.sectiontohireschedule.noticemail.MailTemplateRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewScheduleNoticeMailTemplateReopsitory")
public class MailTemplateDataAccess implements MailTemplateRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public MailTemplate findById(Integer id) {
        // Passes the id as the sole parameter, and gives null when no template row matches.
        return (MailTemplate) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findById", id);
    }

}

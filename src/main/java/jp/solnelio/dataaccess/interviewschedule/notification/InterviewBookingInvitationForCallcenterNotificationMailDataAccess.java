/*
 * Prepares and records call-center booking-invitation mails. A prototype message joins the
 * INTERVIEW_BOOKING_INVITATION_FROM_CALLCENTER template from the injected template repository
 * with, when alternatives are given, the parameter map that the parameter repository builds for
 * them. Separate statements link a stored mail message to its alternatives and read that link back
 * as a message id or a request date.
 */
package jp.solnelio.dataaccess.interviewschedule.notification;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.notification.InterviewBookingInvitationForCallcenterNotificationMailRepository;
import jp.solnelio.model.interviewschedule.notification.mailtemplate.MailTemplateRepository;
import jp.solnelio.model.interviewschedule.notification.mailtemplate.MailTemplateType;
import jp.solnelio.model.interviewschedule.notification.parameter.interviewbookinginvitation.forcallcenter.InterviewBookingInvitationParameterRepository;
import jp.solnelio.model.mail.message.MailMessage;
import jp.solnelio.model.mail.template.MailTemplate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewBookingInvitationForCallcenterNotificationMailRepository")
public class InterviewBookingInvitationForCallcenterNotificationMailDataAccess implements
        InterviewBookingInvitationForCallcenterNotificationMailRepository {

    @Autowired
    private MailTemplateRepository mailTemplateRepository;

    @Autowired
    private InterviewBookingInvitationParameterRepository parameterRepository;

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * Fetches the template first, then the parameters; both come from injected repositories and
     * are combined into a new MailMessage.
     */
    public MailMessage prototype(Alternatives aAlternatives) {
        MailTemplate mailTemplate = mailTemplate();
        Map<String, String> parameters = parameters(aAlternatives);
        return new MailMessage(mailTemplate, parameters);
    }

    /**
     * Uses the same template as the other prototype, but builds the message without a parameter
     * map.
     */
    public MailMessage prototype() {
        MailTemplate mailTemplate = mailTemplate();
        return new MailMessage(mailTemplate);
    }

    public void registerCooperationMail(Long aAlternativeId, Integer aMailMessageId) {
        String statementName = statementName("registerInterviewBookingInvitationMailForCallcenter");
        // These keys are the property names the insert statement reads, so renaming them requires
        // changing the SQL map as well.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("alternativesId", aAlternativeId);
        parameters.put("mailMessageId", aMailMessageId);
        sqlMapClientTemplate.insert(statementName, parameters);
    }

    private MailTemplate mailTemplate() {
        MailTemplateType eType = MailTemplateType.INTERVIEW_BOOKING_INVITATION_FROM_CALLCENTER;
        return mailTemplateRepository.findBy(eType);
    }

    private Map<String, String> parameters(Alternatives aAlternatives) {
        return parameterRepository.findBy(aAlternatives).parameters();
    }

    /**
     * Uses the literal class name, so these ids stay the same even if this class is subclassed,
     * unlike the getClass()-based ids in the finder methods below.
     */
    private String statementName(String name) {
        return String.format("%s.%s", InterviewBookingInvitationForCallcenterNotificationMailDataAccess.class.getName(),
                name);
    }

    /**
     * The whole Alternatives object is the statement parameter; the id comes back as an Integer,
     * or null when no row matches.
     */
    public Integer findMailMessageIdBy(Alternatives alternatives) {
        return (Integer) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findMailMessageIdByAlternatives",
                alternatives);
    }

    public Date findMailRequestDateBy(Alternatives alternatives) {
        return (Date) sqlMapClientTemplate.queryForObject(
                getClass().getName() + ".findMailRequestDateByAlternatives", alternatives);
    }
}

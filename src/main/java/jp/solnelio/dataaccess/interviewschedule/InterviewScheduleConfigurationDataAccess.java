/*
 * Reads interview-scheduling settings through iBatis statements named after this class, and builds
 * booking and map URLs from format strings held in those settings. Every query method runs its
 * statement again on each call, with nothing cached, so the URL helpers also re-query their
 * configuration each time they are used.
 */
package jp.solnelio.dataaccess.interviewschedule;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.configuration.InterviewScheduleConfigulation;
import jp.solnelio.model.interviewschedule.configuration.InterviewScheduleConfigurationRepository;
import jp.solnelio.model.interviewschedule.configuration.ReservationDeadline;
import jp.solnelio.model.interviewschedule.configuration.alternatives.AlternativesConfiguration;
import jp.solnelio.model.interviewschedule.configuration.jobfind.JobFindConfiguration;
import jp.solnelio.model.interviewschedule.interview.Interview;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewScheduleConfigurationRepository")
public class InterviewScheduleConfigurationDataAccess implements InterviewScheduleConfigurationRepository {

    /**
     * Spring injects the template; each statement id passed to it is the runtime class name plus a
     * suffix, so the ids must match those declared in the SQL map.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    
    
    public Boolean isSendBookingMailFromCandidateToShopUser() {
        return (Boolean) sqlMapClientTemplate.queryForObject(getClass().getName() + 
                ".isSendBookingMailFromCandidateToShopUser");
    }

    public Boolean isSendInterviewRegisterMail() {
        return (Boolean) sqlMapClientTemplate.queryForObject(getClass().getName() + 
                ".isSendInterviewRegisterMail");
    }

    @Override
    public Integer interviewBookingInvitationMailLimitDayCount() {
        return (Integer) sqlMapClientTemplate.queryForObject(getClass().getName() + 
                ".interviewBookingInvitationMailLimitDayCount");
    }

    @Override
    public AlternativesConfiguration alternativesConfiguration() {
        return (AlternativesConfiguration) sqlMapClientTemplate.queryForObject(getClass().getName() + ".alternativesConfiguration"); 
    }
    
    /**
     * The result is unboxed to a primitive boolean, so the statement must return a non-null value
     * for this call to succeed.
     */
    public boolean useInterviewFrame() {
        return (Boolean) sqlMapClientTemplate.queryForObject(getClass().getName() + ".useInterviewFrame");
    }
    
    @Override
    public JobFindConfiguration jobFindConfiguration() {
        return (JobFindConfiguration) sqlMapClientTemplate.queryForObject(getClass().getName() + ".jobFindConfiguration");    
    }
    
    /**
     * The given day count is passed as the statement's parameter object, so the SQL map decides
     * how it shapes the returned configuration.
     */
    public InterviewScheduleConfigulation interviewScheduleConfigulation(Integer interviewBookingInvitationMailLimitDayCount) {
        return (InterviewScheduleConfigulation) sqlMapClientTemplate.queryForObject(getClass().getName() + ".interviewScheduleConfigulation", 
                interviewBookingInvitationMailLimitDayCount);
    }


    /**
     * Yields an empty string when the interview's place has no coordinate; otherwise the interview
     * id fills the map URL format, so a format ending in "%s" with id 42 gives that text ending in
     * "42".
     */
    public String interviewPlaceMapDirectUrl(Interview interview) {
        if (!interview.interviewPlace().hasCoordinate()) {
            return "";
        } else {
            return String.format(jobFindConfiguration().interviewPlaceMapDirectUrlFormat(), interview.id());
        }
    }
    
    /**
     * The request path of the alternatives fills the booking URL format; a format ending in "/%s"
     * with path "abc" gives a URL ending in "/abc".
     */
    public String interviewBookingUrl(Alternatives aAlternatives) {
        return String.format(alternativesConfiguration().interviewBookingUrlFormat(), aAlternatives.requestPath());
    }


    public String interviewBookingUrlFormat() {
        return alternativesConfiguration().interviewBookingUrlFormat();
    }
    
    public boolean isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange() {
        return (Boolean)sqlMapClientTemplate.queryForObject(getClass().getName() + ".isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange");
    }

    @Override
    public ReservationDeadline findReservationDeadline() {
        return (ReservationDeadline) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findReservationDeadline");
    }

}

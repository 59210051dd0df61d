/*
 * Reads interview schedule settings. These cover the invitation mail day limit, the alternatives
 * and job find configurations, and the reservation deadline. It also gives switches for mail
 * sending and for the use of interview frames, plus URLs built for an interview's place map or an
 * alternatives booking page, and the booking URL format.
 */
package jp.solnelio.model.interviewschedule.configuration;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.configuration.alternatives.AlternativesConfiguration;
import jp.solnelio.model.interviewschedule.configuration.jobfind.JobFindConfiguration;
import jp.solnelio.model.interviewschedule.interview.Interview;

/**
 * 面接日程の設定のリポジトリです。
 */
public interface InterviewScheduleConfigurationRepository {

    Integer interviewBookingInvitationMailLimitDayCount();

    AlternativesConfiguration alternativesConfiguration();

    JobFindConfiguration jobFindConfiguration();

    ReservationDeadline findReservationDeadline();

    /**
     * These two return a boxed Boolean, which may be null; unboxing a null into a boolean throws
     * NullPointerException.
     */
    Boolean isSendBookingMailFromCandidateToShopUser();

    Boolean isSendInterviewRegisterMail();

    boolean useInterviewFrame();

    /**
     * Takes the day count as an argument and returns the settings object that holds that count and
     * the frame switch.
     */
    InterviewScheduleConfigulation interviewScheduleConfigulation(Integer interviewBookingInvitationMailLimitDayCount);

    String interviewPlaceMapDirectUrl(Interview interview);

    String interviewBookingUrl(Alternatives aAlternatives);

    String interviewBookingUrlFormat();

    boolean isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange();

}

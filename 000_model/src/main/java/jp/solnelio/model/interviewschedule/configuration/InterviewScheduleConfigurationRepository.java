package jp.solnelio.model.interviewschedule.configuration;

import jp.solnelio.model.interviewschedule.configuration.alternatives.AlternativesConfiguration;
import jp.solnelio.model.interviewschedule.configuration.jobfind.JobFindConfiguration;

/**
 * 面接日程の設定のリポジトリです。
 */
public interface InterviewScheduleConfigurationRepository {

    Integer interviewBookingInvitationMailLimitDayCount();

    AlternativesConfiguration alternativesConfiguration();

    JobFindConfiguration jobFindConfiguration();

    ReservationDeadline findReservationDeadline();

}

/*
 * Interview schedule settings: whether interview frames are used, and the booking invitation mail
 * day limit.
 */
package jp.solnelio.model.interviewschedule.configuration;

/**
 * 面接日程の設定です。
 */
public class InterviewScheduleConfigulation {

    private boolean useInterviewFrame;
    private Integer interviewBookingInvitationMailLimitDayCount;

}

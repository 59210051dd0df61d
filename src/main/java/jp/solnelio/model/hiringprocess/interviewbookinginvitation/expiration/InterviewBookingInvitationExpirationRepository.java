/*
 * Returns the mail limit day count for interview booking invitations.
 */
package jp.solnelio.model.hiringprocess.interviewbookinginvitation.expiration;

/**
 * 面接予約招待の有効期間のリポジトリです。
 */
public interface InterviewBookingInvitationExpirationRepository {

    Integer mailLimitDayCount();

}

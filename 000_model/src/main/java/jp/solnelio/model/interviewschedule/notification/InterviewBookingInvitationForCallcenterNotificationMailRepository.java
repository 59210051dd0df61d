package jp.solnelio.model.interviewschedule.notification;

/**
 * コールセンターからの面接予約の案内メールのリポジトリです。
 */
public interface InterviewBookingInvitationForCallcenterNotificationMailRepository {
}

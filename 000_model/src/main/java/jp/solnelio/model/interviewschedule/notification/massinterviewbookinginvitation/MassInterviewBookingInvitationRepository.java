package jp.solnelio.model.interviewschedule.notification.massinterviewbookinginvitation;

/**
 * 面接予約の一括案内のリポジトリです。
 */
public interface MassInterviewBookingInvitationRepository {
}

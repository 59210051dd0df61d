/*
 * Builds booking invitation receivers from a candidate id, with a separate message-board variant.
 */
package jp.solnelio.model.interviewschedule.notification.massinterviewbookinginvitation;

/**
 * 面接予約の一括案内のリポジトリです。
 */
public interface MassInterviewBookingInvitationRepository {

    Receiver prototypeReceiver(Integer aCandidateId);

    Receiver prototypeReceiverForUseMessageBoard(Integer aCandidateId);

}

/*
 * Finds the merge values for a call-center booking invitation mail from a set of booking
 * alternatives.
 */
package jp.solnelio.model.interviewschedule.notification.parameter.interviewbookinginvitation.forcallcenter;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;

/**
 * コールセンターからの面接予約の案内メールの差し込み値のリポジトリです。
 */
public interface InterviewBookingInvitationParameterRepository {

    InterviewBookingInvitationParameter findBy(Alternatives alternatives);

}

/*
 * Storage contract for call-center interview booking invitation mails. It builds message
 * prototypes, links an alternative id to a mail message id, and reads back the message id and
 * request date for a set of alternatives.
 */
package jp.solnelio.model.interviewschedule.notification;

import java.util.Date;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.mail.message.MailMessage;

/**
 * コールセンターからの面接予約の案内メールのリポジトリです。
 */
public interface InterviewBookingInvitationForCallcenterNotificationMailRepository {

    MailMessage prototype(Alternatives aAlternatives);

    MailMessage prototype();

    void registerCooperationMail(Long aAlternativeId, Integer aMailMessageId);

    Integer findMailMessageIdBy(Alternatives alternatives);

    Date findMailRequestDateBy(Alternatives alternatives);

}

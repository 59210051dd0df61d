/*
 * Declares the mail send queue. request queues a message for one destination and returns an
 * Integer, while nextId and three register methods work on a separate MailMessage type.
 */
package jp.solnelio.model.mail.message;

import jp.solnelio.model.mail.destination.Destination;

/**
 * メールの送信キューのリポジトリです。
 */
public interface MailMessageRepository {

    Integer request(MailMessage message, Destination destination);

    Integer nextId();

    void registerMailMessage(jp.solnelio.model.mail.MailMessage mailMessage);

    void registerMessageParameters(jp.solnelio.model.mail.MailMessage mailMessage);

    void registerSendMessageRequest(jp.solnelio.model.mail.MailMessage mailMessage);

}

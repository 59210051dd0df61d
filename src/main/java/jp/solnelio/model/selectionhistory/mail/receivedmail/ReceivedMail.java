/*
 * Subject and body of a mail received for a selection event, without accessors.
 */
package jp.solnelio.model.selectionhistory.mail.receivedmail;

/**
 * 選考履歴の受信メールです。
 */
public class ReceivedMail {

    private String subject;
    private String body;

}

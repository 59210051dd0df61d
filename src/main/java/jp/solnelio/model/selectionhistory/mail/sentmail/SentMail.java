/*
 * Refers to a sent mail only by its mail message id.
 */
package jp.solnelio.model.selectionhistory.mail.sentmail;

/**
 * 選考履歴から送ったメールです。
 */
public class SentMail {

    private Integer mailMessageId;

}

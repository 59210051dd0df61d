/*
 * Looks up the sent mail recorded for a selection event id.
 */
package jp.solnelio.model.selectionhistory.mail.sentmail;

/**
 * 選考履歴の送信メールのリポジトリです。
 */
public interface SentMailRepository {

    SentMail findBySelectionEventId(Integer selectionEventId);

}

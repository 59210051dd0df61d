/*
 * Finds the received mail for a selection event, with separate lookups for headquarters mail and
 * section-to-hire mail.
 */
package jp.solnelio.model.selectionhistory.mail.receivedmail;

/**
 * 選考履歴の受信メールのリポジトリです。
 */
public interface ReceivedMailRepository {

    ReceivedMail findBySelectionEventIdForHeadquarterMail(Integer selectionEventId);

    ReceivedMail findBySelectionEventIdForSectionToHireMail(Integer selectionEventId);

}

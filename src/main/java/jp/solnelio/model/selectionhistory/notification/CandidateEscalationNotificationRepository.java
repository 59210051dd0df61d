/*
 * Supplies the addresses that candidate escalation notices go to; it takes no arguments, so the
 * list can't vary per candidate.
 */
package jp.solnelio.model.selectionhistory.notification;

import java.util.List;

import jp.solnelio.model.primitive.MailAddress;

/**
 * 候補者のエスカレーションを通知する宛先のリポジトリです。
 */
public interface CandidateEscalationNotificationRepository {

    List<MailAddress> distinationMailAddresses();

}

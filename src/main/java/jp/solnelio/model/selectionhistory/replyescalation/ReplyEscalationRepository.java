/*
 * Registers escalation replies and maps ids, from a selection event to its escalation and from an
 * escalation to its root.
 */
package jp.solnelio.model.selectionhistory.replyescalation;

/**
 * エスカレーションへの返信のリポジトリです。
 */
public interface ReplyEscalationRepository {

    void register(Integer candidateId, ReplyEscalation replyEscalation);

    Integer escalationId(Integer selectionEventId);

    Integer rootEscalationId(Integer escalationId);

}

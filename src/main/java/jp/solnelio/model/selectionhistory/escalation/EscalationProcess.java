/*
 * Pairs an escalation id with the id of the escalation it started from, both set once in the
 * constructor, with no accessors.
 */
package jp.solnelio.model.selectionhistory.escalation;

/**
 * 返信するエスカレーションとその起点のエスカレーションです。
 */
public class EscalationProcess {

    private Integer escalationId;
    private Integer rootEscalationId;

    public EscalationProcess(Integer escalationId, Integer rootEscalationId) {
        this.escalationId = escalationId;
        this.rootEscalationId = rootEscalationId;
    }

}

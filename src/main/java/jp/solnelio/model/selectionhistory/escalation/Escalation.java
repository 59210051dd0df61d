/*
 * Holds an escalation's id and its process. The two-argument constructor attaches an id to another
 * escalation's process.
 */
package jp.solnelio.model.selectionhistory.escalation;

/**
 * 選考履歴のエスカレーションです。
 */
public class Escalation {

    private Integer id;
    private EscalationProcess process;

    private Escalation() {
    }

    public Escalation(EscalationProcess process) {
        this.process = process;
    }

    /**
     * Shares the given escalation's process object rather than copying it, so a null escalation
     * throws NullPointerException.
     */
    public Escalation(Integer id, Escalation escalation) {
        this.id = id;
        this.process = escalation.process;
    }

    public Integer id() {
        return id;
    }

}

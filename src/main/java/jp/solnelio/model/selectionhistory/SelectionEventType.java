/*
 * Lists the selection event kinds, each fixed with two flags: whether the call center operated it
 * and whether it is an escalation.
 */
package jp.solnelio.model.selectionhistory;

/**
 * 選考履歴の種別です。
 */
public enum SelectionEventType {

    /**
     * Only CALLCENTER_RECEPTION is operated by the call center, only ESCALATION is an escalation,
     * and SYSTEM has both flags false.
     */
    CALLCENTER_RECEPTION(true, false), ESCALATION(false, true), SYSTEM(false, false);

    private final boolean operatedCallcenter;
    private final boolean escalation;

    private SelectionEventType(boolean operatedCallcenter, boolean escalation) {
        this.operatedCallcenter = operatedCallcenter;
        this.escalation = escalation;
    }

    public boolean isOperatedCallcenter() {
        return operatedCallcenter;
    }

    public boolean isEscalation() {
        return escalation;
    }

}

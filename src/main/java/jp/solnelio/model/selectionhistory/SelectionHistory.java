/*
 * Pairs a candidate's selection events with an escalation response count; both are stored and
 * returned as given, without copies or null checks.
 */
package jp.solnelio.model.selectionhistory;

import java.util.List;

/**
 * 候補者の選考履歴とエスカレーション対応件数です。
 */
public class SelectionHistory {

    private List<SelectionEvent> list;
    /**
     * Boxed Integer, so the count may be null.
     */
    private Integer escalationResponseEntryCount;

    public SelectionHistory(List<SelectionEvent> list, Integer escalationResponseEntryCount) {
        this.list = list;
        this.escalationResponseEntryCount = escalationResponseEntryCount;
    }

    public List<SelectionEvent> list() {
        return list;
    }

    public Integer escalationResponseEntryCount() {
        return escalationResponseEntryCount;
    }

}

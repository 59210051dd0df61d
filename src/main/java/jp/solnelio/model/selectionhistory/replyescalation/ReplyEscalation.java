/*
 * Wraps the selection event that answers an escalation, so the reply repository can register it
 * for a candidate; the event is stored as given.
 */
package jp.solnelio.model.selectionhistory.replyescalation;

import jp.solnelio.model.selectionhistory.SelectionEvent;

/**
 * エスカレーションへの返信です。
 */
public class ReplyEscalation {

    private SelectionEvent selectionEvent;

    public ReplyEscalation(SelectionEvent selectionEvent) {
        this.selectionEvent = selectionEvent;
    }

    public SelectionEvent selectionEvent() {
        return selectionEvent;
    }

}

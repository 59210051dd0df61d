/*
 * Holds the kind of a selection event together with who was contacted, in which direction and by
 * what means. Only eventType has an accessor.
 */
package jp.solnelio.model.selectionhistory;

import jp.solnelio.model.selectionhistory.contactperson.ContactPersonType;
import jp.solnelio.model.selectionhistory.contactperson.DirectionType;
import jp.solnelio.model.selectionhistory.reception.MethodType;

/**
 * 選考履歴の種別と応対の相手・方向・方法です。
 */
public class SelectionEventStatus {

    private SelectionEventType eventType;
    private ContactPersonType contactPersonType;
    private DirectionType directionType;
    private MethodType methodType;

    /**
     * Leaves every field null. Only this class can call it.
     */
    private SelectionEventStatus() {
    }

    /**
     * Package-private, so only this package can build a status. Each argument is stored as given,
     * nulls included.
     */
    SelectionEventStatus(SelectionEventType eventType, ContactPersonType contactPersonType,
                         DirectionType directionType, MethodType methodType) {
        this.eventType = eventType;
        this.contactPersonType = contactPersonType;
        this.directionType = directionType;
        this.methodType = methodType;
    }

    public SelectionEventType eventType() {
        return eventType;
    }

}

/*
 * Represents one selection history entry: who acted, a status built from event type, contact
 * person, direction and method, optional contents, and an escalation. Copy constructors go through
 * one private constructor that swaps in a new id or escalation. That constructor shares the status
 * and contents objects rather than duplicating them.
 */
package jp.solnelio.model.selectionhistory;

import jp.solnelio.model.selectionhistory.contactperson.ContactPersonType;
import jp.solnelio.model.selectionhistory.contactperson.DirectionType;
import jp.solnelio.model.selectionhistory.escalation.Escalation;
import jp.solnelio.model.selectionhistory.escalation.EscalationProcess;
import jp.solnelio.model.selectionhistory.reception.MethodType;

/**
 * 選考履歴の一件です。
 */
public class SelectionEvent {

    private Integer id;
    private Integer userId;
    private String userName;
    private SelectionEventStatus status;
    private Contents contents;
    private Escalation eventEscalation;

    public SelectionEvent() {
    }

    public SelectionEvent(Integer userId, String userName, SelectionEventType eventType, ContactPersonType contactPersonType,
                          DirectionType directionType, MethodType methodType) {
        // Delegates with a null escalation process, so the event still gets an Escalation object
        // built from null.
        this(userId, userName, eventType, contactPersonType, directionType, methodType, null);
    }

    public SelectionEvent(Integer userId, String userName, SelectionEventType eventType, ContactPersonType contactPersonType,
                          DirectionType directionType, MethodType methodType, EscalationProcess escalationProcess) {
        this.userId = userId;
        this.userName = userName;
        this.status = new SelectionEventStatus(eventType, contactPersonType, directionType, methodType);
        this.eventEscalation = new Escalation(escalationProcess);
    }

    /**
     * Builds an entry without user or escalation. Status holds only the event type, and
     * escalation() returns null.
     */
    public SelectionEvent(Integer id, SelectionEventType eventType, Contents contents) {
        this.id = id;
        this.status = new SelectionEventStatus(eventType, null, null, null);
        this.contents = contents;
    }

    /**
     * Copies an entry under a new id, keeping its escalation.
     */
    public SelectionEvent(SelectionEvent selectionEvent, Integer id) {
        this(id, selectionEvent, selectionEvent.eventEscalation);
    }

    /**
     * Copies an entry, keeping its id but replacing its escalation; the argument order sets it
     * apart from the id copy.
     */
    public SelectionEvent(Escalation escalation, SelectionEvent selectionEvent) {
        this(selectionEvent.id, selectionEvent, escalation);
    }

    private SelectionEvent(Integer id, SelectionEvent selectionEvent, Escalation escalation) {
        this.id = id;
        this.userId = selectionEvent.userId;
        this.userName = selectionEvent.userName;
        this.status = selectionEvent.status;
        this.contents = selectionEvent.contents;
        this.eventEscalation = escalation;
    }

    public Integer id() {
        return id;
    }

    public SelectionEventStatus status() {
        return status;
    }

    public Escalation escalation() {
        return eventEscalation;
    }

    /**
     * Both checks delegate to the event type held in status. Every public constructor except the
     * no-argument one sets status; that one leaves it null.
     */
    public boolean isOperatedCallcenter() {
        return status.eventType().isOperatedCallcenter();
    }

    public boolean isEscalation() {
        return status.eventType().isEscalation();
    }

}

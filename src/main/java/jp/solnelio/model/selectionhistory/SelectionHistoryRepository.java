/*
 * Declares how selection events are persisted: blank prototypes for new, modified or reply events,
 * reads of a candidate's history or single events, and registering, modifying, removing and
 * completing events. It also offers checks on an event id's state that can be run before those
 * changes.
 */
package jp.solnelio.model.selectionhistory;

/**
 * 選考履歴のリポジトリです。
 */
public interface SelectionHistoryRepository {

    SelectionEvent prototype(SelectionEventType eventType);

    SelectionEvent prototypeForModify(Integer selectionEventId);

    SelectionEvent prototypeForReply(SelectionEventType eventType, Integer escalationId);

    SelectionHistory listByCandidateId(Integer candidateId);

    SelectionEvent findById(Integer selectionEventId);

    SelectionEvent findLatestByCandidateId(Integer candidateId);

    /**
     * The first overload takes a whole event and returns one; the other two take a type and
     * contents, optionally a mail message id, and return nothing.
     */
    SelectionEvent register(Integer candidateId, SelectionEvent selectionEvent);

    void register(Integer candidateId, SelectionEventType eventType, Contents contents);

    void register(Integer candidateId, SelectionEventType eventType, Contents contents, Integer mailMessageId);

    void modify(Integer candidateId, SelectionEvent selectionEvent);

    void removeById(Integer candidateId, Integer selectionEventId);

    void complete(Integer selectionEventId);

    boolean isNotDeletableId(Integer selectionEventId);

    boolean isCompletableId(Integer selectionEventId);

    boolean isNotCompletableId(Integer selectionEventId);

    boolean isNotCompleteCancelableId(Integer selectionEventId);

    boolean isDeletedId(Integer selectionEventId);

}

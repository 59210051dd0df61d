/*
 * Records and queries a candidate's selection history through iBATIS SQL map statements, each id
 * prefixed by statementName. The public register, modify and removeById methods chain private
 * insert helpers in a fixed order. First a fresh id comes from nextId, then the history, user and
 * callcenter-user rows are written. Reception-status, escalation or outgoing-mail rows follow only
 * when the event or overload calls for them. Modification and removal never update rows in place:
 * they insert a deleted marker for the old id, and the is...Id predicates test state by whether a
 * lookup query returns a row. The acting user is read from LoginEventUserHelper at call time
 * rather than passed in.
 */
package jp.solnelio.dataaccess.selectionhistory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.selectionhistory.Contents;
import jp.solnelio.model.selectionhistory.SelectionEvent;
import jp.solnelio.model.selectionhistory.SelectionEventType;
import jp.solnelio.model.selectionhistory.SelectionHistory;
import jp.solnelio.model.selectionhistory.SelectionHistoryRepository;
import jp.solnelio.model.selectionhistory.contactperson.ContactPersonType;
import jp.solnelio.model.selectionhistory.contactperson.DirectionType;
import jp.solnelio.model.selectionhistory.escalation.Escalation;
import jp.solnelio.model.selectionhistory.escalation.EscalationProcess;
import jp.solnelio.model.selectionhistory.escalation.EscalationProcessFactory;
import jp.solnelio.model.selectionhistory.reception.MethodType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("selectionHistoryRepository")
public class SelectionHistoryDataAccess implements SelectionHistoryRepository {

    /**
     * Used only by prototypeForReply, to rebuild the escalation process a reply belongs to.
     */
    @Autowired
    private EscalationProcessFactory escalationProcessFactory;
	/**
	 * Runs every statement in this class; all ids go through statementName.
	 */
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * Builds an unsaved event without touching the database, stamped with the logged-in user's id
     * and name and defaulting to a received telephone contact from the candidate.
     */
    @Override
    public SelectionEvent prototype(SelectionEventType eventType) {
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
        return new SelectionEvent(loginUser.id(),
                                  loginUser.personName().value(),
                                  eventType,
                                  ContactPersonType.CANDIDATE,
                                  DirectionType.RECEIVING,
                                  MethodType.TELEPHONE);
    }

    @Override
    public SelectionEvent prototypeForModify(Integer selectionEventId) {
        // The modification form starts from the stored row, so a missing id yields null from
        // queryForObject.
        return (SelectionEvent)sqlMapClientTemplate.queryForObject(statementName("prototypeForModify"), selectionEventId);
    }

    /**
     * Same defaults as prototype, plus the escalation process built from escalationId, so the
     * reply carries the escalation it answers.
     */
    @Override
    public SelectionEvent prototypeForReply(SelectionEventType eventType, Integer escalationId) {
        EscalationProcess escalationProcess = escalationProcessFactory.create(escalationId);
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
        return new SelectionEvent(loginUser.id(),
                                  loginUser.personName().value(),
                                  eventType,
                                  ContactPersonType.CANDIDATE,
                                  DirectionType.RECEIVING,
                                  MethodType.TELEPHONE,
                                  escalationProcess);
    }

    /**
     * Runs two queries for the same candidate, the event list and a count of escalation response
     * entries, and wraps both in one SelectionHistory.
     */
    @Override
    public SelectionHistory listByCandidateId(Integer candidateId) {
        @SuppressWarnings("unchecked")
		List<SelectionEvent> list = sqlMapClientTemplate.queryForList(statementName("listByCandidateId"), candidateId);
        // If the count query finds no row, null is passed on to SelectionHistory unchanged.
        Integer escalationResponseEntryCount = (Integer)sqlMapClientTemplate.queryForObject(statementName("escalationResponseEntryCount"),
                                                                                     candidateId);
        return new SelectionHistory(list, escalationResponseEntryCount);
    }

    @Override
    public SelectionEvent findById(Integer selectionEventId) {
        return (SelectionEvent)sqlMapClientTemplate.queryForObject(statementName("findById"), selectionEventId);
    }

	@Override
	public SelectionEvent findLatestByCandidateId(Integer candidateId) {
        SelectionEvent latest = (SelectionEvent)sqlMapClientTemplate.queryForObject(statementName("findLatestByCandidateId"), candidateId);
        // A candidate with no events gets an empty SelectionEvent instead of null, so callers can
        // read it without a null check.
        if ( latest == null ) {
            return new SelectionEvent();
        }
        return latest;
	}

    /**
     * Persists a copy of the given event under a freshly drawn id rather than the input object
     * itself. For an escalation event the result is rebuilt around the newly created Escalation,
     * so callers receive its id.
     */
    @Override
    public SelectionEvent register(Integer candidateId, SelectionEvent selectionEvent) {
        // The id is drawn before any insert so that every row written below shares it.
        SelectionEvent registered = new SelectionEvent(selectionEvent,
                                                       nextId());
        registerSelectionHistory(candidateId, registered);
        registerSelectionUser(registered);
        retisterSelectionCallcenterUser(registered);
        // Reception status and registrant rows are written only for events handled by the call
        // center.
        if ( registered.isOperatedCallcenter() ) {
            registerForCallcenterReception(registered);
        }
        if ( registered.isEscalation() ) {
            Escalation escalation = registerForEscalation(registered);
            return new SelectionEvent(escalation,
                                      registered);
        }
        return registered;
    }
    /**
     * Registers a system-generated entry from a type and contents, writing only the three base
     * rows with no reception or escalation rows.
     */
    @Override
    public void register(Integer candidateId,SelectionEventType eventType,Contents contents){
    	SelectionEvent newHistory = new SelectionEvent(nextId(), 
    			eventType, 
    			contents);
		registerSelectionHistory(candidateId, newHistory);
		registerSelectionUser(newHistory);
		retisterSelectionCallcenterUser(newHistory);
    }
    
    /**
     * Same as the three-argument overload, then links the new history id to the given mail
     * message.
     */
    @Override
    public void register(Integer candidateId,SelectionEventType eventType,Contents contents,Integer mailMessageId){
    	SelectionEvent newHistory = new SelectionEvent(nextId(), 
    			eventType, 
    			contents);
		registerSelectionHistory(candidateId, newHistory);
		registerSelectionUser(newHistory);
		retisterSelectionCallcenterUser(newHistory);
		registerOutgoingMail(newHistory,mailMessageId);
    }
    
    /**
     * Modification is delete-and-reinsert: the old id is marked deleted first, then a new event is
     * written. The two type checks are independent, so an event that is both callcenter-operated
     * and an escalation runs both branches, and one that is neither is only marked deleted.
     */
    @Override
    public void modify(Integer candidateId, SelectionEvent selectionEvent) {
        registerDeletedSelectionHistory(selectionEvent.id());
        if ( selectionEvent.status().eventType().isOperatedCallcenter() ) {
            register(candidateId, selectionEvent);
        }
        if ( selectionEvent.status().eventType().isEscalation() ) {
            // Unlike register, this path links the new id to the escalation already tied to the
            // old id instead of creating a new escalation.
            modifyForEscalation(candidateId, selectionEvent);
        }
    }

    /**
     * Marks the id deleted, records who deleted it, then rebuilds the candidate's latest reception
     * status so it no longer points at the removed event.
     */
    @Override
    public void removeById(Integer candidateId, Integer selectionEventId) {
        registerDeletedSelectionHistory(selectionEventId);
        registerSelectionHistoryDeleteCallcenterUser(selectionEventId);
        deleteInsertLatestCallcenterReceptionStatus(candidateId);
    }

    /**
     * Completion is stored as an event row for the escalation linked to this id, credited to the
     * logged-in user.
     */
    @Override
    public void complete(Integer selectionEventId) {
        registerEscalationCompleteEvent(selectionEventId);
    }

    @Override
    public boolean isNotDeletableId(Integer selectionEventId) {
        // Deletion is refused for ids already deleted or never handled by the call center; the
        // second query runs only if the first is false.
        return isDeletedId(selectionEventId) || isNotOperatedCallcenter(selectionEventId);
    }

    @Override
    public boolean isCompletableId(Integer selectionEventId) {
        return !isNotCompletableId(selectionEventId);
    }

    @Override
    public boolean isNotCompletableId(Integer selectionEventId) {
        // Short-circuits left to right, so a deleted id returns true after one query without
        // checking completion or escalation.
        return isDeletedId(selectionEventId) || isCompletedId(selectionEventId) || isNotEscalation(selectionEventId);
    }

    @Override
    public boolean isNotCompleteCancelableId(Integer selectionEventId) {
        // Cancelling completion is allowed only for an undeleted escalation that is already
        // completed.
        return isDeletedId(selectionEventId) || isNotCompletedId(selectionEventId) || isNotEscalation(selectionEventId);
    }

    @Override
    public boolean isDeletedId(Integer selectionEventId) {
        // Only the presence of a row matters; its value is ignored.
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("findDeletedSelectionHistoryById"), selectionEventId) != null;
    }

    /**
     * Status row first, then the registrant row that records who entered it.
     */
    private void registerForCallcenterReception(SelectionEvent selectionEvent) {
        registerCallcenterReceptionStatus(selectionEvent);
        registerCallcenterReceptionRegistrant(selectionEvent);
    }

    private Escalation registerForEscalation(SelectionEvent selectionEvent) {
        // Escalation ids come from their own sequence, separate from event ids; the escalation row
        // is inserted before the link row that refers to it.
        Integer escalationId = nextEscalationId(); 
        registerEscalation(escalationId);
        escalationXSelectionHistory(escalationId, selectionEvent);
        return new Escalation(escalationId, selectionEvent.escalation());
    }

    private void modifyForEscalation(Integer candidateId, SelectionEvent selectionEvent) {
        // The modified copy gets a new id, since the old id was already marked deleted by modify.
        SelectionEvent modifyedSelectionEvent = new SelectionEvent(selectionEvent, nextId());
        registerSelectionHistory(candidateId, modifyedSelectionEvent);
        registerSelectionUser(modifyedSelectionEvent);
        retisterSelectionCallcenterUser(modifyedSelectionEvent);
        // The escalation id is looked up through the old event id; if it has no link, null is
        // passed as escalationId.
        escalationXSelectionHistory(findEscalationIdBySelectionEventId(selectionEvent.id()), modifyedSelectionEvent);
    }

    private boolean isNotOperatedCallcenter(Integer selectionEventId) {
        // Like the other is... helpers, this reads a missing row (null) as the negative answer.
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("findOperatedCallcenterById"), selectionEventId) == null;
    }

    private boolean isNotEscalation(Integer selectionEventId) {
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("findEscalationById"), selectionEventId) == null;
    }

    private boolean isCompletedId(Integer selectionEventId) {
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("findCompletedSelectionHistoryById"), selectionEventId) != null;
    }

    private boolean isNotCompletedId(Integer selectionEventId) {
        return !isCompletedId(selectionEventId);
    }

    private void registerSelectionHistory(Integer candidateId, SelectionEvent selectionEvent) {
        // Map keys must match the parameter names used in the SQL map statement.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("candidateId", candidateId);
        params.put("selectionEvent", selectionEvent);
        sqlMapClientTemplate.insert(statementName("registerSelectionHistory"), params);
    }
     
    private void registerSelectionUser(SelectionEvent selectionEvent) {
        sqlMapClientTemplate.insert(statementName("registerSelectionUser"), selectionEvent);
    }
    
    private void retisterSelectionCallcenterUser(SelectionEvent selectionEvent) {
        sqlMapClientTemplate.insert(statementName("retisterSelectionCallcenterUser"), selectionEvent);
    }

    private void registerOutgoingMail(SelectionEvent selectionEvent, Integer mailMessageId) {
    	Map<String, Object> params = new HashMap<String, Object>();
        params.put("selectionEvent", selectionEvent);
    	params.put("mailMessageId", mailMessageId);
        sqlMapClientTemplate.insert(statementName("registerOutgoingMail"), params);
    }
    
	private void registerCallcenterReceptionStatus(SelectionEvent selectionEvent) {
        sqlMapClientTemplate.insert(statementName("registerCallcenterReceptionStatus"), selectionEvent);
    }

    private void registerCallcenterReceptionRegistrant(SelectionEvent selectionEvent) {
        // The registrant is the current logged-in user, not the user stored on the event.
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginUser", loginUser);
        params.put("selectionEvent", selectionEvent);
        sqlMapClientTemplate.insert(statementName("registerCallcenterReceptionRegistrant"), params);
    }

    private void registerEscalation(Integer escalationId) {
        sqlMapClientTemplate.insert(statementName("registerEscalation"), escalationId);
    }

    private void escalationXSelectionHistory(Integer escalationId, SelectionEvent selectionEvent) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("escalationId", escalationId);
        params.put("selectionEvent", selectionEvent);
        sqlMapClientTemplate.insert(statementName("escalationXSelectionHistory"), params);
    }

    private void registerDeletedSelectionHistory(Integer selectionEventId) {
        sqlMapClientTemplate.insert(statementName("registerDeletedSelectionHistory"), selectionEventId);
    }

    private void registerSelectionHistoryDeleteCallcenterUser(Integer selectionEventId) {
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginUser", loginUser);
        params.put("selectionEventId", selectionEventId);
        sqlMapClientTemplate.insert(statementName("registerSelectionHistoryDeleteCallcenterUser"), params);
    }

    /**
     * Removes the candidate's latest-status pointer and recomputes it from remaining rows. If a
     * candidate had statuses from events 10 and 11 and 11 is removed, the pointer is re-inserted
     * for 10; if none remain, the lookup returns null and no pointer is written.
     */
    private void deleteInsertLatestCallcenterReceptionStatus(Integer candidateId) {
        deleteLatestCallcenterReceptionStatus(candidateId);
        Integer callcenterReceptionStatusId = findLatestCallcenterReceptionStatusId(candidateId);
        if ( callcenterReceptionStatusId == null ) {
            return;
        }
        registerLatestCallcenterReceptionStatus(candidateId, callcenterReceptionStatusId);
    }

    private void deleteLatestCallcenterReceptionStatus(Integer candidateId) {
        sqlMapClientTemplate.delete(statementName("deleteLatestCallcenterReceptionStatus"), candidateId);
    }

    private void registerLatestCallcenterReceptionStatus(Integer candidateId, Integer latestCallcenterReceptionStatusId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("candidateId", candidateId);
        params.put("latestCallcenterReceptionStatusId", latestCallcenterReceptionStatusId);
        sqlMapClientTemplate.insert(statementName("registerLatestCallcenterReceptionStatus"), params);
    }

    private void registerEscalationCompleteEvent(Integer selectionEventId) {
        Integer escalationId = findEscalationIdBySelectionEventId(selectionEventId);
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginUser", loginUser);
        params.put("escalationId", escalationId);
        sqlMapClientTemplate.insert(statementName("registerEscalationCompleteEvent"), params);
    }

    private Integer nextId() {
        // A parameterless query that supplies the next selection event id.
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("nextId"));
    }

    private Integer nextEscalationId() {
        // A separate sequence for escalation ids, independent of nextId.
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("nextEscalationId"));
    }

    private Integer findEscalationIdBySelectionEventId(Integer selectionEventId) {
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("findEscalationIdBySelectionEventId"), selectionEventId);
    }

    private Integer findLatestCallcenterReceptionStatusId(Integer candidateId) {
        return (Integer)sqlMapClientTemplate.queryForObject(statementName("findLatestCallcenterReceptionStatusId"), candidateId);
    }

    /**
     * Every statement id is prefixed with this class's fully qualified name, e.g. "findById"
     * becomes "jp.solnelio.dataaccess.selectionhistory.SelectionHistoryDataAccess.findById". The SQL
     * map namespace must match, so renaming or moving the class breaks every lookup.
     */
    private String statementName(String sqlId) {
        return String.format("%s.%s", SelectionHistoryDataAccess.class.getName(), sqlId);
    }
}

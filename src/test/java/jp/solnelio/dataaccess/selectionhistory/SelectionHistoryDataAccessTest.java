/*
 * Tests the selection history data access for one candidate id, drawn fresh before each test while
 * logged in as callcenter account 900271. Events are registered from type prototypes, then read,
 * listed, removed, completed and modified, and the delete and complete checks are compared before
 * and after these steps.
 */
package jp.solnelio.dataaccess.selectionhistory;

import static jp.solnelio.model.selectionhistory.SelectionEventType.*;
import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.selectionhistory.Contents;
import jp.solnelio.model.selectionhistory.SelectionEvent;
import jp.solnelio.model.selectionhistory.SelectionEventType;
import jp.solnelio.model.selectionhistory.SelectionHistory;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetailsService;

public class SelectionHistoryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SelectionHistoryDataAccess history;
    @Autowired
    private UserDetailsService users;
    private int c;

    /**
     * Runs before each test, so both tests start logged in with a new candidate id that has no
     * history.
     */
    @Before
    public void candidate() {
        account(900271, 1, "ADMITTED", 0);
        login((LoginEventUser) users.loadUserByUsername("u900271"));
        // The value from selection_history_seq is used only as a fresh candidate id.
        c = company().queryForInt("select nextval('selection_history_seq')");
    }

    /**
     * Registers the prototype of the given type for the current candidate and returns the stored
     * event.
     */
    private SelectionEvent register(SelectionEventType type) {
        return history.register(c, history.prototype(type));
    }

    /**
     * Prepends "select count(*) from", so callers pass the table expression and the where clause.
     */
    private int count(String sql, Object... args) {
        return company().queryForInt("select count(*) from " + sql, args);
    }

    @Test
    public void registerAndRead() {
        // With no history, the latest event exists but has a null id.
        assertNull(history.findLatestByCandidateId(c).id());
        Integer r = register(CALLCENTER_RECEPTION).id(), e = register(ESCALATION).escalation().id();
        assertEquals(CALLCENTER_RECEPTION, history.findById(r).status().eventType());
        assertEquals(e, history.findLatestByCandidateId(c).escalation().id());
        history.register(c, SYSTEM, new Contents("entry"));
        // The four-argument form also records mail message 55 in outgoing_mail, which the join
        // below counts.
        history.register(c, SYSTEM, new Contents("mail"), 55);
        assertEquals(1, count("selection_history natural join outgoing_mail where candidate_id = ? and contents = 'mail' and mail_message_id = 55", c));
        SelectionHistory h = history.listByCandidateId(c);
        // The four events are the reception, the escalation and two system entries; one of them
        // counts as an escalation response entry.
        assertEquals(4, h.list().size());
        assertEquals(1, h.escalationResponseEntryCount().intValue());
    }

    @Test
    public void removeCompleteAndModify() {
        Integer a = register(CALLCENTER_RECEPTION).id(), b = register(CALLCENTER_RECEPTION).id(), x = register(ESCALATION).id();
        // Before any change, reception b can be deleted but not completed, while escalation x
        // cannot be deleted, can be completed and cannot yet have its completion cancelled.
        assertFalse(history.isDeletedId(b) || history.isNotDeletableId(b) || history.isCompletableId(b) || history.isNotCompletableId(x));
        assertTrue(history.isNotDeletableId(x) && history.isNotCompletableId(b) && history.isCompletableId(x) && history.isNotCompleteCancelableId(x));
        // Removing b records the deleting callcenter user, and the latest reception status then
        // points at a.
        history.removeById(c, b);
        assertEquals(1, count("selection_user natural join selection_callcenter_user natural join callcenter_reception_registrant natural join"
                + " selection_history_delete_callcenter_user where user_name = '氏名' and callcenter_user_id = 900271 and selection_history_id = ?", b));
        assertEquals(1, count("latest_callcenter_reception_status where candidate_id = ? and selection_history_id = ?", c, a));
        history.complete(x);
        // Once x is completed it can no longer be completed, and its completion can be cancelled.
        assertTrue(history.isNotCompletableId(x) && !history.isCompletableId(x) && !history.isNotCompleteCancelableId(x));
        // Modifying a and x through their modify prototypes marks the originals deleted. The
        // listing then holds two entries, the second with x's escalation, and the escalation
        // response entry count drops to 0.
        history.modify(c, history.prototypeForModify(a));
        history.modify(c, history.prototypeForModify(x));
        assertTrue(history.isDeletedId(a) && history.isDeletedId(x));
        SelectionHistory h = history.listByCandidateId(c);
        assertEquals(2, h.list().size());
        assertEquals(history.findById(x).escalation().id(), h.list().get(1).escalation().id());
        assertEquals(0, h.escalationResponseEntryCount().intValue());
    }

}

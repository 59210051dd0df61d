package jp.solnelio.dataaccess.selectionhistory;

import static jp.solnelio.model.selectionhistory.SelectionEventType.*;
import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenteraccount.person.PersonName;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.selectionhistory.Contents;
import jp.solnelio.model.selectionhistory.SelectionEvent;
import jp.solnelio.model.selectionhistory.SelectionHistory;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

public class SelectionHistoryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SelectionHistoryDataAccess history;
    private int c;

    public static LoginEventUser user() {
        PersonName name = new PersonName();
        ReflectionTestUtils.setField(name, "value", "山田");
        LoginEventUser user = new LoginEventUser("yamada", false);
        ReflectionTestUtils.setField(user, "id", 7);
        ReflectionTestUtils.setField(user, "personName", name);
        return user;
    }

    @Before
    public void candidate() {
        login(user());
        c = company().queryForInt("select nextval('selection_history_seq')");
    }

    private int count(String sql, Object... args) {
        return company().queryForInt("select count(*) from " + sql, args);
    }

    @Test
    public void registerAndRead() {
        assertNull(history.findLatestByCandidateId(c).id());
        SelectionEvent r = history.register(c, history.prototype(CALLCENTER_RECEPTION));
        assertEquals(1, count("selection_user join selection_callcenter_user using (selection_history_id) join callcenter_reception_status"
                + " using (selection_history_id) join callcenter_reception_registrant g using (selection_history_id)"
                + " where selection_history_id = ? and user_name = '山田' and g.callcenter_user_id = 7 and method_type = 'TELEPHONE'", r.id()));
        SelectionEvent x = history.register(c, history.prototype(ESCALATION));
        assertNotNull(x.escalation().id());
        assertEquals(CALLCENTER_RECEPTION, history.findById(r.id()).status().eventType());
        assertEquals(x.escalation().id(), history.findLatestByCandidateId(c).escalation().id());
        assertEquals(r.id(), history.prototypeForModify(r.id()).id());
        SelectionHistory h = history.listByCandidateId(c);
        assertEquals(2, h.list().size());
        assertEquals(1, h.escalationResponseEntryCount().intValue());
    }

    @Test
    public void registerSystemEvents() {
        history.register(c, SYSTEM, new Contents("応募"));
        history.register(c, SYSTEM, new Contents("送信"), 55);
        assertEquals(2, count("selection_history where candidate_id = ? and selection_event_type = 'SYSTEM'", c));
        assertEquals(1, count("selection_history join outgoing_mail using (selection_history_id) where candidate_id = ? and contents = '送信' and mail_message_id = 55", c));
    }

    @Test
    public void modifyStoresANewEvent() {
        SelectionEvent r = history.register(c, history.prototype(CALLCENTER_RECEPTION));
        SelectionEvent x = history.register(c, history.prototype(ESCALATION));
        history.modify(c, history.prototypeForModify(r.id()));
        history.modify(c, history.prototypeForModify(x.id()));
        assertTrue(history.isDeletedId(r.id()) && history.isDeletedId(x.id()));
        SelectionHistory h = history.listByCandidateId(c);
        assertEquals(2, h.list().size());
        assertTrue(h.list().get(0).id() > x.id());
        assertEquals(x.escalation().id(), h.list().get(1).escalation().id());
    }

    @Test
    public void removeRebuildsTheLatestReception() {
        SelectionEvent a = history.register(c, history.prototype(CALLCENTER_RECEPTION));
        SelectionEvent b = history.register(c, history.prototype(CALLCENTER_RECEPTION));
        assertFalse(history.isDeletedId(b.id()) || history.isNotDeletableId(b.id()));
        history.removeById(c, b.id());
        assertTrue(history.isDeletedId(b.id()) && history.isNotDeletableId(b.id()));
        assertEquals(1, count("selection_history_delete_callcenter_user where selection_history_id = ? and callcenter_user_id = 7", b.id()));
        assertEquals(1, count("latest_callcenter_reception_status where candidate_id = ? and selection_history_id = ?", c, a.id()));
        history.removeById(c, a.id());
        assertEquals(0, count("latest_callcenter_reception_status where candidate_id = ?", c));
    }

    @Test
    public void completeAnEscalation() {
        Integer r = history.register(c, history.prototype(CALLCENTER_RECEPTION)).id();
        Integer x = history.register(c, history.prototype(ESCALATION)).id();
        assertTrue(history.isNotDeletableId(x) && history.isNotCompletableId(r) && history.isNotCompleteCancelableId(x));
        assertTrue(history.isCompletableId(x) && !history.isCompletableId(r) && !history.isNotCompletableId(x));
        history.complete(x);
        assertTrue(history.isNotCompletableId(x) && !history.isCompletableId(x) && !history.isNotCompleteCancelableId(x));
        assertEquals(1, count("escalation_complete_event where callcenter_user_id = 7 and escalation_id = ?", history.findById(x).escalation().id()));
        assertEquals(0, history.listByCandidateId(c).escalationResponseEntryCount().intValue());
    }

}

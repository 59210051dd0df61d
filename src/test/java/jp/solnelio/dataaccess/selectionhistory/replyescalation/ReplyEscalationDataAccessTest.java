/*
 * Checks that a chain of reply escalations resolves to the first escalation. The test builds a
 * first escalation, then a reply to it, then a reply to that reply. It then asks for the root of
 * the last one.
 */
package jp.solnelio.dataaccess.selectionhistory.replyescalation;

import static jp.solnelio.model.selectionhistory.SelectionEventType.ESCALATION;
import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.selectionhistory.SelectionHistoryDataAccess;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.selectionhistory.replyescalation.ReplyEscalation;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetailsService;

public class ReplyEscalationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ReplyEscalationDataAccess replies;
    @Autowired
    private SelectionHistoryDataAccess history;
    @Autowired
    private UserDetailsService users;

    @Test
    public void repliesKeepTheRootEscalation() {
        account(900271, 1, "ADMITTED", 0);
        // The cast throws ClassCastException if the loaded user is not a LoginEventUser. The login
        // is done before any register call.
        login((LoginEventUser) users.loadUserByUsername("u900271"));
        Integer first = replies.escalationId(history.register(1, history.prototype(ESCALATION)).id());
        // An escalation that answers no other escalation is its own root.
        assertEquals(first, replies.rootEscalationId(first));
        replies.register(1, new ReplyEscalation(history.prototypeForReply(ESCALATION, first)));
        String reply = "select escalation_id from reply_escalation where source_escalation_id = ?";
        // The reply's escalation id is found through its source_escalation_id column, because the
        // register calls' results are not used here.
        Integer second = company().queryForObject(reply, Integer.class, first);
        replies.register(1, new ReplyEscalation(history.prototypeForReply(ESCALATION, second)));
        assertEquals(first, replies.rootEscalationId(company().queryForObject(reply, Integer.class, second)));
    }

}

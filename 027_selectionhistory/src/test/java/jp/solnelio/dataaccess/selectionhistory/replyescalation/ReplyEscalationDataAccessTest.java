package jp.solnelio.dataaccess.selectionhistory.replyescalation;

import static jp.solnelio.model.selectionhistory.SelectionEventType.ESCALATION;
import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.selectionhistory.SelectionHistoryDataAccess;
import jp.solnelio.dataaccess.selectionhistory.SelectionHistoryDataAccessTest;
import jp.solnelio.model.selectionhistory.replyescalation.ReplyEscalation;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ReplyEscalationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ReplyEscalationDataAccess replies;
    @Autowired
    private SelectionHistoryDataAccess history;

    @Test
    public void repliesKeepTheRootEscalation() {
        login(SelectionHistoryDataAccessTest.user());
        Integer first = replies.escalationId(history.register(1, history.prototype(ESCALATION)).id());
        assertEquals(first, replies.rootEscalationId(first));
        replies.register(1, new ReplyEscalation(history.prototypeForReply(ESCALATION, first)));
        replies.register(1, new ReplyEscalation(history.prototypeForReply(ESCALATION, first + 1)));
        assertEquals(first, replies.rootEscalationId(first + 2));
    }

}

package jp.solnelio.dataaccess.messageboard;

import static jp.solnelio.model.messageboard.NotificationMethodType.*;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.messageboard.MessageBoardId;
import jp.solnelio.model.messageboard.ReleaseType;
import jp.solnelio.model.messageboard.candidate.CandidateId;
import jp.solnelio.model.messageboard.message.MessageId;
import jp.solnelio.model.messageboard.message.RecruiterMessage;
import jp.solnelio.model.messageboard.message.SystemMessage;
import jp.solnelio.model.messageboard.shortenedurl.ShortenedUrl;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

public class MessageBoardDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MessageBoardDataAccess dataAccess;

    private final MessageBoardId id = new MessageBoardId("test-board");

    private Object init(String enabledTypes, boolean lineId) {
        for (String table : "message_board,shortened_url,notification_method,release_event,message_board_message,candidate_message_status".split(",")) {
            company().update("delete from " + table + " where " + (table.equals("message_board") ? "id" : "message_board_id") + " = 'test-board'");
        }
        company().update("delete from line_user where user_id = 90101");
        company().update("delete from enabled_notification_method_type");
        company().update("insert into enabled_notification_method_type select unnest(string_to_array(?, ','))", enabledTypes);
        if (lineId) {
            company().update("insert into line_user (user_id, line_id, valid) values (90101, 'U1', true)");
        }
        login(new LoginEventUser("operator", false));
        dataAccess.init(id, new CandidateId(90101), new ShortenedUrl("https://s.example/b"));
        return getField(dataAccess.messageBoard(id), "notificationMethodType");
    }

    @Test
    public void initChoosesTheFirstNotificationMethod() {
        assertEquals(SMS, init("LINE_NOTIFY,SMS", false));
        assertEquals(LINE_NOTIFY, init("LINE_NOTIFY", false));
        assertEquals(NONE, init("", true));
        assertEquals(LINE_NOTIFY, init("LINE_NOTIFY,SMS", true));
        assertEquals("https://s.example/b", getField(dataAccess.messageBoard(id), "shortenedUrl"));
        dataAccess.changeNotificationMethod(id, SMS);
        assertEquals(SMS, getField(dataAccess.messageBoard(id), "notificationMethodType"));
        assertEquals("test-board", dataAccess.messageBoardId(new CandidateId(90101)).value());
        assertEquals(Integer.valueOf(90101), dataAccess.candidateId(id));
        assertTrue(dataAccess.exist(id) && dataAccess.hasMessageBoard(90101));
        assertFalse(dataAccess.exist(new MessageBoardId("none")) || dataAccess.hasMessageBoard(90102));
    }

    @Test
    public void aSystemPostReleasesTheBoard() {
        init("", false);
        dataAccess.post(new RecruiterMessage(id, "こんにちは"));
        dataAccess.close(id);
        assertEquals(ReleaseType.CLOSE, getField(dataAccess.messageBoard(id), "releaseType"));
        dataAccess.post(new SystemMessage(id, "ご案内"));
        assertEquals(ReleaseType.RELEASE, getField(dataAccess.messageBoard(id), "releaseType"));
        assertEquals("RECRUITER SYSTEM", company().queryForObject(
                "select string_agg(sender, ' ' order by id) from message_board_message where message_board_id = 'test-board'", String.class));
    }

    @Test
    public void aSecondReadIsLoggedButASecondUnreadThrows() {
        init("", false);
        int messageId = company().queryForInt(
                "insert into message_board_message (message_board_id, sender) values ('test-board', 'CANDIDATE') returning id");
        dataAccess.read(id);
        dataAccess.read(id);
        dataAccess.unread(id, new MessageId(messageId));
        assertEquals("READ UNREAD", company().queryForObject(
                "select string_agg(type, ' ' order by type) from candidate_message_status where message_id = ?", String.class, messageId));
        try {
            dataAccess.unread(id, new MessageId(messageId));
            fail();
        } catch (DuplicateKeyException expected) {
        }
    }

    @Test
    public void settings() {
        company().update("delete from message_board_settings");
        company().update("insert into message_board_settings (use_message_board, use_line_notify) values (true, false)");
        assertTrue(dataAccess.useMessageBoard());
        assertEquals(false, getField(dataAccess.settings(), "useLineNotify"));
    }

}

package jp.solnelio.dataaccess.messageboard;

import static jp.solnelio.model.messageboard.NotificationMethodType.*;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import java.util.UUID;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.messageboard.message.MessageDataAccess;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.messageboard.*;
import jp.solnelio.model.messageboard.candidate.CandidateId;
import jp.solnelio.model.messageboard.message.*;
import jp.solnelio.model.messageboard.shortenedurl.ShortenedUrl;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

public class MessageBoardDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MessageBoardDataAccess dataAccess;

    @Autowired
    private MessageDataAccess messages;

    private MessageBoardId id;

    private Object init(String enabledTypes, boolean lineId) {
        id = new MessageBoardId(UUID.randomUUID().toString());
        company().update("delete from message_board where candidate_id = 901; delete from line_user where user_id = 901;"
                + " delete from enabled_notification_method_type; insert into enabled_notification_method_type (type)"
                + " select unnest(string_to_array(?, ',')); insert into line_user (user_id, valid) values (901, ?)", enabledTypes, lineId);
        login(new LoginEventUser("operator", false));
        dataAccess.init(id, new CandidateId(901), new ShortenedUrl("u"));
        return board("notificationMethodType");
    }

    private Object board(String field) {
        return getField(dataAccess.messageBoard(id), field);
    }

    @Test
    public void initChoosesTheNotificationMethod() {
        assertEquals(SMS, init("LINE_NOTIFY,SMS", false));
        assertEquals(LINE_NOTIFY, init("LINE_NOTIFY", false));
        assertEquals(NONE, init("", true));
        assertEquals(LINE_NOTIFY, init("LINE_NOTIFY,SMS", true));
        assertEquals("u", board("shortenedUrl"));
        assertEquals(id.value(), dataAccess.messageBoardId(new CandidateId(901)).value());
        assertEquals(901, (int) dataAccess.candidateId(id));
        assertTrue(dataAccess.exist(id) && dataAccess.hasMessageBoard(901));
    }

    @Test
    public void postsReadsSettingsAndTemplates() {
        init("", false);
        dataAccess.post(new RecruiterMessage(id, "a"));
        dataAccess.close(id);
        assertEquals(ReleaseType.CLOSE, board("releaseType"));
        dataAccess.post(new SystemMessage(id, "b"));
        assertEquals(ReleaseType.RELEASE, board("releaseType"));
        MessageId messageId = new MessageId(company().queryForInt(
                "insert into message_board_message (message_board_id, sender) values (?, 'CANDIDATE') returning id", id.value()));
        dataAccess.read(id);
        dataAccess.read(id);
        dataAccess.unread(id, messageId);
        assertEquals(6, company().queryForInt("select count(*) from message_board_message join candidate_message_status"
                + " using (message_board_id) where message_board_id = ?", id.value()));
        try {
            dataAccess.unread(id, messageId);
            fail();
        } catch (DuplicateKeyException expected) {
        }
        company().update("delete from message_board_settings; insert into message_board_settings (use_message_board) values (true);"
                + " delete from message_template; insert into message_template (type, body) values ('VIDEO_INVITATION', 'v')");
        assertTrue(dataAccess.useMessageBoard() && (Boolean) getField(dataAccess.settings(), "useMessageBoard"));
        assertEquals("v", getField(messages.findMessageTemplate(MessageTemplateType.VIDEO_INVITATION), "body"));
        assertEquals("v", getField(messages.videoInvitationMessageTemplate(), "body"));
    }

}

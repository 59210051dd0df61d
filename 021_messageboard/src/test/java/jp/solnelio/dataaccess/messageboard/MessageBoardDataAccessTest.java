package jp.solnelio.dataaccess.messageboard;

import static jp.solnelio.model.messageboard.NotificationMethodType.*;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import java.util.UUID;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.messageboard.candidate.CandidateDataAccess;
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

    @Autowired
    private CandidateDataAccess candidates;

    private MessageBoardId id;

    private Object init(String enabledTypes, boolean lineId) {
        id = new MessageBoardId(UUID.randomUUID().toString());
        company().update("delete from message_board where candidate_id = 2101; delete from line_user where user_id = 2101;"
                + " delete from enabled_notification_method_type; insert into enabled_notification_method_type (type)"
                + " select unnest(string_to_array(?, ',')); insert into line_user (user_id, valid) values (2101, ?)", enabledTypes, lineId);
        dataAccess.init(id, new CandidateId(2101), new ShortenedUrl("u"));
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
        assertEquals(id.value(), dataAccess.messageBoardId(new CandidateId(2101)).value());
        assertEquals(2101, (int) dataAccess.candidateId(id));
        assertTrue(dataAccess.exist(id) && dataAccess.hasMessageBoard(2101));
    }

    @Test
    public void postsReadsSettingsAndTemplates() {
        init("", false);
        login(new LoginEventUser("operator", false));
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
        assertEquals(2, company().queryForInt("select count(*) from candidate_message_status where message_board_id = ?", id.value()));
        try {
            dataAccess.unread(id, messageId);
            fail();
        } catch (DuplicateKeyException expected) {
        }
        assertFalse(dataAccess.useMessageBoard() || (Boolean) getField(dataAccess.settings(), "useMessageBoard"));
        assertEquals(getField(messages.findMessageTemplate(MessageTemplateType.VIDEO_INVITATION), "body"),
                getField(messages.videoInvitationMessageTemplate(), "body"));
    }

    @Test
    public void candidates() {
        company().update("delete from candidate where candidate_id in (2102, 2103); delete from direct_entry where candidate_id = 2102;"
                + " delete from entry_media_information where candidate_id = 2102; insert into candidate (candidate_id, name, person_in_charge_id)"
                + " values (2102, 'a', 2100), (2103, 'b', 2100); insert into direct_entry (candidate_id) values (2102);"
                + " insert into entry_media_information (candidate_id) values (2102)");
        assertEquals("b", getField(candidates.findBy(2103), "name"));
        assertEquals(2, candidates.findList(2100).list().size());
        assertTrue(candidates.isImportedEntry(2102) && candidates.isDirectEntry(2102));
        assertFalse(candidates.isImportedEntry(2103) || candidates.isDirectEntry(2103));
    }

}

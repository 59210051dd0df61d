package jp.solnelio.dataaccess.messageboard.message;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.messageboard.message.MessageTemplateType;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MessageDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MessageDataAccess dataAccess;

    @Test
    public void findsTemplatesByType() {
        company().update("delete from message_template where type = 'VIDEO_INVITATION'");
        company().update("insert into message_template (type, body) values ('VIDEO_INVITATION', '面接のご案内')");
        assertEquals("面接のご案内", getField(dataAccess.findMessageTemplate(MessageTemplateType.VIDEO_INVITATION), "body"));
        assertEquals("面接のご案内", getField(dataAccess.videoInvitationMessageTemplate(), "body"));
    }

}

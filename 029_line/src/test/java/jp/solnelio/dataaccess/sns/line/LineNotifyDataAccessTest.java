package jp.solnelio.dataaccess.sns.line;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LineNotifyDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LineNotifyDataAccess dataAccess;

    @Test
    public void validLineIdOnlyWhenValid() {
        company().update("delete from line_user where user_id in (90201, 90202)");
        company().update("insert into line_user (user_id, line_id, valid) values (90201, 'U1', true), (90202, 'U2', false)");
        assertEquals("U1", getField(dataAccess.validLineId(90201), "value"));
        assertNull(dataAccess.validLineId(90202));
        assertNull(dataAccess.validLineId(90203));
    }

    @Test
    public void useLineNotify() {
        company().update("delete from message_board_settings");
        company().update("insert into message_board_settings (use_message_board, use_line_notify) values (false, true)");
        assertTrue(dataAccess.useLineNotify());
    }

}

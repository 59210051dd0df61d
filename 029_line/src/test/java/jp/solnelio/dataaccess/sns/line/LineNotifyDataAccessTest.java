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
    public void validLineIdAndUseLineNotify() {
        company().update("delete from line_user where user_id in (90201, 90202); delete from message_board_settings;"
                + " insert into line_user (user_id, line_id, valid) values (90201, 'U', true), (90202, 'V', false);"
                + " insert into message_board_settings (use_line_notify) values (true)");
        assertEquals("U", getField(dataAccess.validLineId(90201), "value"));
        assertNull(dataAccess.validLineId(90202));
        assertTrue(dataAccess.useLineNotify());
    }

}

/*
 * Checks that a LINE id is returned only for a valid line_user row, and that the use_line_notify
 * setting is read from message_board_settings.
 */
package jp.solnelio.dataaccess.sns.line;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LineNotifyDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LineNotifyDataAccess dataAccess;

    @Test
    public void validLineIdAndUseLineNotify() {
        company().update("insert into line_user (user_id, line_id, valid) values (2, 'U', true), (3, 'V', false) on conflict do nothing");
        assertEquals("U", "" + dataAccess.validLineId(2));
        assertNull(dataAccess.validLineId(3));
        assertFalse(dataAccess.useLineNotify());
        company().update("update message_board_settings set use_line_notify = true");
        // The result is stored and the setting is reset to false before the assertion, so a
        // failing check does not leave the flag on.
        boolean changed = dataAccess.useLineNotify();
        company().update("update message_board_settings set use_line_notify = false");
        assertTrue(changed);
    }

}

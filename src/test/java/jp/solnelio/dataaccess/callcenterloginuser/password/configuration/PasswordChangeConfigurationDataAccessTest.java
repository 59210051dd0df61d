/*
 * Verifies that the password reuse cycle is read from login_settings and that isUsedPassword
 * counts only the last cycle of a user's recorded passwords as used.
 */
package jp.solnelio.dataaccess.callcenterloginuser.password.configuration;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.password.configuration.PasswordReuseCycle;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PasswordChangeConfigurationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private PasswordChangeConfigurationDataAccess dataAccess;

    @Test
    public void onlyTheLastCycleOfPasswordsCountsAsUsed() {
        // The stored cycle is raised by two and restored right after reading, so the value found
        // must differ from the original and the shared settings row ends up unchanged.
        int stored = callcenter().queryForInt("select password_reuse_cycle from login_settings");
        callcenter().update("update login_settings set password_reuse_cycle = ?", stored + 2);
        PasswordReuseCycle cycle = dataAccess.findPasswordReuseCycle();
        callcenter().update("update login_settings set password_reuse_cycle = ?", stored);
        assertEquals(stored + 2, cycle.value().intValue());
        callcenter().update("delete from user_password_change_event where user_id = 900401");
        // generate_series(0, n) inserts n+1 passwords, p0 to pn, for user 900401. With a cycle of
        // 5, that is p0 to p5, and only the newest five (p1 to p5) fall inside the cycle.
        callcenter().update("insert into user_password_change_event (user_id, new_password, event_type, event_datetime)"
                + " select 900401, 'p' || i, 'PASSWORD_UPDATING', now() from generate_series(0, ?) i", cycle.value());
        assertFalse(dataAccess.isUsedPassword("p0", 900401, cycle));
        assertTrue(dataAccess.isUsedPassword("p1", 900401, cycle));
        // The same password under another user id is not used, so the history is checked per user.
        assertFalse(dataAccess.isUsedPassword("p1", 900402, cycle));
    }

}

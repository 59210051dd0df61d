/*
 * Exercises the login failure and login attempt data accesses for account 900301, which the base
 * class helper sets up with login id u900301. Earlier failure and attempt rows are deleted first,
 * so the counts asserted after one registration of each are exactly one.
 */
package jp.solnelio.dataaccess.callcenterloginuser.login.lock;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginLockDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LoginFailureDataAccess failures;
    @Autowired
    private LoginAttemptDataAccsess attempts;

    @Test
    public void failuresAndAttemptsAreCounted() {
        account(900301, 1, "ADMITTED", 0);
        callcenter().update("delete from login_failure where user_id = 900301");
        callcenter().update("delete from login_attempt where login_id = 'u900301'");
        // The lookup maps a login id to its user id and gives null for login id u900300, which no
        // account here has.
        assertEquals(900301, failures.findUserIdByLoginUserId("u900301").intValue());
        assertNull(failures.findUserIdByLoginUserId("u900300"));
        failures.registerLoginFailure(900301);
        attempts.registerLoginAttempt("u900301");
        attempts.registerLoginAttemptHistory("u900301", "127.0.0.1");
        assertEquals(1, failures.countLoginFailure(900301).intValue());
        assertEquals(1, attempts.attemptCount("u900301").intValue());
        // The attempt history row is checked by deleting it by login id and address and expecting
        // exactly one affected row, which also cleans it up.
        assertEquals(1, callcenter().update("delete from login_attempt_history where login_id = 'u900301' and remote_address = '127.0.0.1'"));
    }

}

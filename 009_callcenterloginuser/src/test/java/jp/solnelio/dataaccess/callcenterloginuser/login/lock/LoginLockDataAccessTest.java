package jp.solnelio.dataaccess.callcenterloginuser.login.lock;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginLockDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LoginFailureDataAccess failures;
    @Autowired
    private LoginAttemptDataAccsess attempts;

    @After
    public void clean() {
        callcenter().update("delete from callcenter_account where id = 900301");
        callcenter().update("delete from login_failure where user_id = 900301");
        callcenter().update("delete from login_attempt where login_id = 't9lock'");
        callcenter().update("delete from login_attempt_history where login_id = 't9lock'");
    }

    @Test
    public void failuresAreCountedPerUser() {
        callcenter().update("insert into callcenter_account (id, login_id, person_name, password, password_status, company_id)"
                + " values (900301, 't9lock', '鈴木', 'pw', 'ADMITTED', 1)");
        assertEquals(900301, failures.findUserIdByLoginUserId("t9lock").intValue());
        assertNull(failures.findUserIdByLoginUserId("t9none"));
        failures.registerLoginFailure(900301);
        failures.registerLoginFailure(900301);
        assertEquals(2, failures.countLoginFailure(900301).intValue());
    }

    @Test
    public void attemptsAreCountedPerLoginId() {
        assertEquals(0, attempts.attemptCount("t9lock").intValue());
        attempts.registerLoginAttempt("t9lock");
        attempts.registerLoginAttempt("t9lock");
        attempts.registerLoginAttemptHistory("t9lock", "127.0.0.1");
        assertEquals(2, attempts.attemptCount("t9lock").intValue());
        assertEquals("127.0.0.1", callcenter().queryForObject(
                "select remote_address from login_attempt_history where login_id = 't9lock'", String.class));
    }

}

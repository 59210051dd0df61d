/*
 * Checks that loadUserByUsername builds a known user with its name, settings, roles and lock
 * state. For an unknown login it returns an anonymous placeholder until the recent attempts pass
 * the lock threshold read from the bean.
 */
package jp.solnelio.dataaccess.login.advertisementordercallcenter;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class LoginJdbcDaoImplTest extends DataAccessTestCase {

    @Autowired
    private LoginJdbcDaoImpl loginJdbcDao;

    @Test
    public void loadsKnownUsersAndPlaceholdersUntilTheAttemptsExceedTheThreshold() {
        Object threshold = getField(loginJdbcDao, "accountLockCount");
        account(900701, 1, "TEMPORARY", 365);
        callcenter().update("delete from account_role where user_id = 900701");
        callcenter().update("insert into account_role values (900701, 'ROLE_OPERATOR')");
        callcenter().update("delete from login_failure where user_id = 900701");
        // generate_series(0, n) inserts n + 1 failures, e.g. 6 for a threshold of 5. That is one
        // past the threshold, so the account loads as locked.
        callcenter().update("insert into login_failure select 900701, now() from generate_series(0, ?)", threshold);
        LoginEventUser user = (LoginEventUser) loginJdbcDao.loadUserByUsername("u900701");
        assertEquals("氏名", user.personName().value());
        assertNotNull(getField(user, "settings"));
        // Both checks must be false: the credentials are expired and the account is locked.
        assertFalse(user.isCredentialsNonExpired() || user.isAccountNonLocked());
        assertEquals("[ROLE_OPERATOR]", user.getAuthorities().toString());
        callcenter().update("delete from login_attempt where login_id = 'u900700'");
        // Exactly threshold attempts still give the ANONYMOUS placeholder. One more makes the
        // lookup throw UsernameNotFoundException.
        callcenter().update("insert into login_attempt select 'u900700', now() from generate_series(1, ?)", threshold);
        assertEquals("[ANONYMOUS]", loginJdbcDao.loadUserByUsername("u900700").getAuthorities().toString());
        callcenter().update("insert into login_attempt values ('u900700', now())");
        try {
            loginJdbcDao.loadUserByUsername("u900700");
            fail();
        } catch (UsernameNotFoundException refused) {
        }
    }

}

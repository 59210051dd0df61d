package jp.solnelio.dataaccess.login.advertisementordercallcenter;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class LoginJdbcDaoImplTest extends DataAccessTestCase {

    @Autowired
    private LoginJdbcDaoImpl loginJdbcDao;

    @After
    public void clean() {
        for (String table : new String[] {"callcenter_account where id", "account_role where user_id", "login_failure where user_id"}) {
            callcenter().update("delete from " + table + " between 900701 and 900702");
        }
        callcenter().update("delete from login_attempt where login_id = 't19none'");
    }

    @Test
    public void knownUsersComeWithTheirStateAndRoles() {
        callcenter().update("insert into callcenter_account (id, login_id, person_name, password, password_status,"
                + " password_modified_datetime, company_id) values (900701, 't19a', '高橋', 'pw', 'TEMPORARY', now() - interval '1 year', 1),"
                + " (900702, 't19b', '田中', 'pw', 'ADMITTED', now(), 1)");
        callcenter().update("insert into account_role values (900701, 'ROLE_OPERATOR')");
        callcenter().update("insert into login_failure select 900701, now() from generate_series(1, 6)");
        LoginEventUser user = (LoginEventUser) loginJdbcDao.loadUserByUsername("t19a");
        assertEquals(900701, user.id().intValue());
        assertEquals("高橋", user.personName().value());
        assertNotNull(getField(user, "settings"));
        assertFalse(user.isCredentialsNonExpired());
        assertFalse(user.isAccountNonLocked());
        assertEquals("[ROLE_OPERATOR]", user.getAuthorities().toString());
        user = (LoginEventUser) loginJdbcDao.loadUserByUsername("t19b");
        assertTrue(user.isCredentialsNonExpired() && user.isAccountNonLocked());
        assertEquals("[ANONYMOUS]", user.getAuthorities().toString());
    }

    @Test
    public void unknownNamesGetAPlaceholderUntilTheAttemptsExceedTheThreshold() {
        callcenter().update("insert into login_attempt select 't19none', now() from generate_series(1, ?)", getField(loginJdbcDao, "accountLockCount"));
        LoginEventUser user = (LoginEventUser) loginJdbcDao.loadUserByUsername("t19none");
        assertEquals("t19none", user.getUsername());
        assertNull(user.id());
        assertTrue(user.isAccountNonLocked());
        callcenter().update("insert into login_attempt values ('t19none', now())");
        try {
            loginJdbcDao.loadUserByUsername("t19none");
            fail();
        } catch (UsernameNotFoundException refused) {
        }
    }

}

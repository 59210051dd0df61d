package jp.solnelio.dataaccess.callcenterloginuser;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import java.sql.Timestamp;
import java.util.Date;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.callcenteraccount.CallcenterAccountDataAccess;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.settings.LoginCallcenterUserSettingsRepository;
import jp.solnelio.model.callcenterloginuser.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.authority.AuthorityUtils;

public class LoginCallcenterUserDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LoginCallcenterUserDataAccess dataAccess;
    @Autowired
    private CallcenterAccountDataAccess accounts;
    @Autowired
    private LoginCallcenterUserSettingsRepository settingsRepository;

    @After
    public void clean() {
        for (String table : new String[] {"callcenter_account where id", "login_failure where user_id", "login_history where user_id"}) {
            callcenter().update("delete from " + table + " between 900101 and 900199");
        }
    }

    private void account(int id, String status, int daysAgo) {
        callcenter().update("insert into callcenter_account (id, login_id, person_name, mail_address, password, password_status,"
                + " password_modified_datetime, company_id) values (?, ?, '佐藤', 'old@example.com', 'pw', ?, now() - ? * interval '1 day', 1)",
                id, "t9u" + id, status, daysAgo);
    }

    @Test
    public void unlockedWhileFailuresStayAtTheThreshold() {
        callcenter().update("insert into login_failure values (900101, now()), (900101, now())");
        assertTrue(dataAccess.isUnlockedByUserId(900101, 2));
        assertFalse(dataAccess.isUnlockedByUserId(900101, 1));
    }

    @Test
    public void temporaryPasswordsExpireAfterTheSettingsPeriod() {
        Settings settings = settingsRepository.find();
        int days = settings.temporaryPasswordValidDays();
        account(900101, "ADMITTED", days + 100);
        account(900102, "TEMPORARY", days - 1);
        account(900103, "TEMPORARY", days + 1);
        account(900104, "LOCKED", 0);
        assertTrue(dataAccess.isCredentialsNonExpiredBy(accounts.findById(900101).password(), settings));
        assertTrue(dataAccess.isCredentialsNonExpiredBy(accounts.findById(900102).password(), settings));
        assertFalse(dataAccess.isCredentialsNonExpiredBy(accounts.findById(900103).password(), settings));
        assertFalse(dataAccess.isCredentialsNonExpiredBy(accounts.findById(900104).password(), settings));
    }

    @Test
    public void reloadsMergeWhatTheDatabaseHoldsNow() {
        account(900105, "ADMITTED", 0);
        LoginEventUser user = new LoginEventUser(accounts.findById(900105), null, true, true, true, true, AuthorityUtils.NO_AUTHORITIES);
        callcenter().update("update callcenter_account set password = 'new', mail_address = 'new@example.com' where id = 900105");
        Timestamp login = Timestamp.valueOf("2020-01-02 03:04:05");
        callcenter().update("insert into login_history values (900105, ?), (900105, ?)", login, Timestamp.valueOf("2019-01-01 00:00:00"));
        assertSame(user, dataAccess.reloadPassword(user));
        assertEquals("new", user.getPassword());
        assertEquals("new@example.com", getField(getField(dataAccess.reloadMailAddress(user), "mailAddress"), "value"));
        assertEquals(login.getTime(), ((Date) getField(getField(dataAccess.reloadLastLoginDateTime(user), "lastLoginDatetime"), "value")).getTime());
    }

}

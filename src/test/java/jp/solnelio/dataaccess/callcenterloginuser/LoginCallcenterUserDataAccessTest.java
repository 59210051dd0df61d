/*
 * Checks the callcenter login checks. A user is locked only when the failure count is above the
 * threshold. A temporary password passes only while its age stays within the configured number of
 * valid days. The reload methods return the password, mail address and last login time that the
 * database holds now, not the values captured in the user object.
 */
package jp.solnelio.dataaccess.callcenterloginuser;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.sql.Timestamp;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.callcenteraccount.CallcenterAccountDataAccess;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.settings.Settings;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginCallcenterUserDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LoginCallcenterUserDataAccess dataAccess;
    @Autowired
    private CallcenterAccountDataAccess accounts;

    @Test
    public void lockedOnlyAboveTheThreshold() {
        callcenter().update("delete from login_failure where user_id = 900101");
        // Two failures are recorded for user 900101.
        callcenter().update("insert into login_failure values (900101, now()), (900101, now())");
        // With two failures, a threshold of 2 still counts as unlocked and a threshold of 1 counts
        // as locked.
        assertTrue(dataAccess.isUnlockedByUserId(900101, 2));
        assertFalse(dataAccess.isUnlockedByUserId(900101, 1));
    }

    @Test
    public void temporaryPasswordsPassOnlyWithinTheirValidity() {
        Settings settings = new Settings();
        setField(settings, "temporaryPasswordValidDays", 3);
        String[] statuses = {"ADMITTED", "TEMPORARY", "TEMPORARY", "LOCKED"};
        // The days since each password was set, passed to account() as passwordDays.
        int[] days = {100, 2, 4, 0};
        for (int i = 0; i < 4; i++) {
            account(900101 + i, 1, statuses[i], days[i]);
            // i < 2 holds for ADMITTED at 100 days and TEMPORARY at 2 days, since 2 is within 3.
            // TEMPORARY at 4 days and LOCKED are expected to fail.
            assertEquals(i < 2, dataAccess.isCredentialsNonExpiredBy(accounts.findById(900101 + i).password(), settings));
        }
    }

    @Test
    public void reloadsMergeWhatTheDatabaseHoldsNow() {
        account(900105, 1, "ADMITTED", 0);
        // The user is built from the account before the update below, so the reloads can only get
        // the new values from the database.
        LoginEventUser user = new LoginEventUser(accounts.findById(900105), null, true, true, true, true, null);
        callcenter().update("update callcenter_account set password = 'new', mail_address = 'new@example.com' where id = 900105");
        callcenter().update("delete from login_history where user_id = 900105");
        callcenter().update("insert into login_history values (900105, '2020-01-02'), (900105, '2019-01-01')");
        assertEquals("new", dataAccess.reloadPassword(user).getPassword());
        assertEquals("new@example.com", getField(getField(dataAccess.reloadMailAddress(user), "mailAddress"), "value"));
        // Of the two history rows, the later one is expected as the last login time.
        assertEquals(Timestamp.valueOf("2020-01-02 00:00:00"), getField(getField(dataAccess.reloadLastLoginDateTime(user), "lastLoginDatetime"), "value"));
    }

}

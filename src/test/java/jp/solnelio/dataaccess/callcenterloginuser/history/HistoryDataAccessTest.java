/*
 * Checks that the three history data accesses each write one row for a user. It registers a login,
 * a logout and a failed login for user 900201, then deletes that user's rows from each history
 * table and joins the three delete counts into one string.
 */
package jp.solnelio.dataaccess.callcenterloginuser.history;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class HistoryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LoginHistoryDataAccess login;
    @Autowired
    private LogoutHistoryDataAccess logout;
    @Autowired
    private LoginFailureHistoryDataAccess failure;

    @Test
    public void loginLogoutAndFailureAreRecorded() {
        login.registerLoginHistroty(900201);
        logout.registerLogoutHistory(900201);
        failure.registerLoginFailureHistory(900201);
        String deleted = "";
        for (String table : new String[] {"login_history", "logout_history", "login_failure_history"}) {
            deleted += callcenter().update("delete from " + table + " where user_id = 900201");
        }
        // "111" means each of the three deletes removed exactly one row. A missing insert would
        // give a 0 in its position and a duplicate would give a 2. The deletes also leave the
        // tables free of this user's rows for the next run.
        assertEquals("111", deleted);
    }

}

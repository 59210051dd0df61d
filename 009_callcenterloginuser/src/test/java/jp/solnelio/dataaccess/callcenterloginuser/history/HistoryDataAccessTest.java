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
        String[] tables = {"login_history", "logout_history", "login_failure_history"};
        for (String table : tables) {
            callcenter().update("delete from " + table + " where user_id = 900201");
        }
        login.registerLoginHistroty(900201);
        logout.registerLogoutHistory(900201);
        logout.registerLogoutHistory(900201);
        failure.registerLoginFailureHistory(900201);
        for (int i = 0; i < tables.length; i++) {
            assertEquals(i == 1 ? 2 : 1, callcenter().queryForInt("select count(*) from " + tables[i] + " where user_id = 900201"));
            callcenter().update("delete from " + tables[i] + " where user_id = 900201");
        }
    }

}

/*
 * Checks that find() reads temporary_password_valid_days from the login_settings row.
 */
package jp.solnelio.dataaccess.callcenterloginuser.settings;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginCallcenterUserSettingsDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LoginCallcenterUserSettingsDataAccess dataAccess;

    @Test
    public void findsTheLoginSettings() {
        int days = callcenter().queryForInt("select temporary_password_valid_days from login_settings");
        // The value is shifted by ten and put back before the assertion. A failing assert
        // therefore still leaves the shared row unchanged, and a value not read from the table
        // would not match.
        callcenter().update("update login_settings set temporary_password_valid_days = ?", days + 10);
        int changed = dataAccess.find().temporaryPasswordValidDays();
        callcenter().update("update login_settings set temporary_password_valid_days = ?", days);
        assertEquals(days + 10, changed);
    }

}

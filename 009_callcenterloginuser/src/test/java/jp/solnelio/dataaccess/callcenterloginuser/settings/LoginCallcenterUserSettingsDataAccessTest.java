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
        assertEquals(callcenter().queryForInt("select temporary_password_valid_days from login_settings"),
                dataAccess.find().temporaryPasswordValidDays());
    }

}

/*
 * Checks that admitting, resetting and updating a password each add a row to
 * user_password_change_event, carrying its own event type and new password.
 */
package jp.solnelio.dataaccess.callcenterloginuser.password.event;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.password.admission.PasswordAdmission;
import jp.solnelio.model.callcenterloginuser.password.resetting.PasswordResetting;
import jp.solnelio.model.callcenterloginuser.password.updating.PasswordUpdating;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserPasswordChangeEventDataAccessTest extends DataAccessTestCase {

    @Autowired
    private UserPasswordChangeEventDataAccess dataAccess;

    @Test
    public void eachChangeIsRecordedWithItsType() {
        callcenter().update("delete from user_password_change_event where user_id = 900501");
        dataAccess.passwordAdmittingEvent(new PasswordAdmission(900501, "a"));
        dataAccess.passwordResettingEvent(new PasswordResetting(900501, "r"));
        dataAccess.passwordUpdatingEvent(new PasswordUpdating(900501, "u"));
        // Rows are read back ordered by id and rendered as "type password", so the expected string
        // also fixes the order of the three calls. The delete beforehand keeps rows from earlier
        // runs out of the list.
        assertEquals("[PASSWORD_ADMITTING a, PASSWORD_RESETTING r, PASSWORD_UPDATING u]", callcenter().queryForList(
                "select event_type || ' ' || new_password from user_password_change_event where user_id = 900501 order by id", String.class).toString());
    }

}

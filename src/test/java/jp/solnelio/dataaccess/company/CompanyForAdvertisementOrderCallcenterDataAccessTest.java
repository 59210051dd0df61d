/*
 * Tests the company lookups for a call center user. Companies 900601 and 900602 are created, but
 * only 900602 is linked to user 900601 through account_company.
 */
package jp.solnelio.dataaccess.company;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CompanyForAdvertisementOrderCallcenterDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CompanyForAdvertisementOrderCallcenterDataAccess dataAccess;

    @Test
    public void companiesOfTheUserWithTheSettings() {
        callcenter().update("delete from company where id between 900600 and 900602");
        callcenter().update("delete from account_company where user_id = 900601");
        callcenter().update("insert into company values (900601, 'A'), (900602, 'B')");
        callcenter().update("insert into account_company values (900601, 900602)");
        // The id is set by reflection because the constructor used here takes no id.
        LoginEventUser user = new LoginEventUser("u900601", false);
        setField(user, "id", 900601);
        // A found company carries a non-null settings object, while the unknown id 900600 yields
        // null.
        assertNotNull(getField(dataAccess.findById(900601), "settings"));
        assertNull(dataAccess.findById(900600));
        assertEquals("B", getField(dataAccess.listOf(user).list().get(0), "name"));
        // Authority holds only for companies linked to the user, so the unlinked company 900601 is
        // refused.
        assertTrue(dataAccess.checkAuthority(900602, user));
        assertFalse(dataAccess.checkAuthority(900601, user));
    }

}

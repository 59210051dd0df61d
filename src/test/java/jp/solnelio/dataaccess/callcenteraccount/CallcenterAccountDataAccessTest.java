/*
 * Checks account lookup by id, listing of accounts in the same callcenter, and the full listing
 * against three accounts in callcenters 901 and 902.
 */
package jp.solnelio.dataaccess.callcenteraccount;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CallcenterAccountDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CallcenterAccountDataAccess dataAccess;

    @Test
    public void findsByIdSameCallcenterAndAll() {
        account(900001, 901, "ADMITTED", 0);
        account(900002, 901, "ADMITTED", 0);
        account(900003, 902, "ADMITTED", 0);
        assertEquals("u900001", dataAccess.findById(900001).loginId());
        // With only 900001 and 900002 in callcenter 901, index 1 holding 900002 means 900001 is
        // listed first.
        assertEquals(900002, dataAccess.sameCallcenterAccountList(900001, 901).list().get(1).id().intValue());
        // The list is empty when 902 is passed, even though account 900003 is in callcenter 902.
        assertTrue(dataAccess.sameCallcenterAccountList(900001, 902).list().isEmpty());
        assertEquals(callcenter().queryForInt("select count(*) from callcenter_account"), dataAccess.listAll().list().size());
    }

}

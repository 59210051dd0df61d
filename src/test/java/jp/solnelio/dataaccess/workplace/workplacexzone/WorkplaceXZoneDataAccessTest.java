/*
 * Stores prefecture code 13 for workplace 900001 and checks that it is read back by workplace id.
 * On a conflict the insert is skipped and the existing row is read instead.
 */
package jp.solnelio.dataaccess.workplace.workplacexzone;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class WorkplaceXZoneDataAccessTest extends DataAccessTestCase {

    @Autowired
    private WorkplaceXZoneDataAccess dataAccess;

    @Test
    public void findPrefectureCode() {
        company().update("insert into workplace_x_zone (workplace_id, prefecture_code) values (900001, '13') on conflict do nothing");
        assertEquals("13", dataAccess.findPrefectureCodeByWorkplaceId(900001));
    }

}

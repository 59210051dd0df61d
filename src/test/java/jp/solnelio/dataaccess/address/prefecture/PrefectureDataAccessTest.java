/*
 * Checks that prefecture options follow the query's sort order by adding a row with code 99 and
 * sort order 0, then expecting it first.
 */
package jp.solnelio.dataaccess.address.prefecture;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PrefectureDataAccessTest extends DataAccessTestCase {

    @Autowired
    private PrefectureDataAccess prefectureDataAccess;

    @Test
    public void optionsFollowTheQueryOrder() {
        // The row is added, the keys are read, and the row is deleted before any assertion, so a
        // failing assertion still leaves no test row behind.
        company().update("delete from prefecture where code = '99'; insert into prefecture (code, name, sort_order) values ('99', '県', 0)");
        ArrayList<String> codes = new ArrayList<String>(prefectureDataAccess.prefectureOptions().keySet());
        company().update("delete from prefecture where code = '99'");
        // Code 99 with sort order 0 must come ahead of the existing codes 13, 27 and 01, compared
        // as the map's key order.
        assertEquals(Arrays.asList("99", "13", "27", "01"), codes);
        assertEquals("東京都", prefectureDataAccess.prefectureOptions().get("13"));
    }

}

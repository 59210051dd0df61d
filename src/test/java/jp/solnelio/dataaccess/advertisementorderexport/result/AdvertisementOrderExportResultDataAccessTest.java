/*
 * Checks paging and lookup of export results, running the same data and the same assertions on the
 * current tables and on the obsolete tables. Three accounts are made: the first two in callcenter
 * 900310 and the third in 900311. In both table families, requests 900311 to 900313 are each owned
 * by the account with the same id and get the file name 'f' followed by that id. check then
 * asserts four outcomes on each data access's results.
 */
package jp.solnelio.dataaccess.advertisementorderexport.result;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.List;

import jp.solnelio.dataaccess.advertisementorderexport.result.obsoleteresult.ObsoleteAdvertisementOrderExportResultDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdvertisementOrderExportResultDataAccessTest extends DataAccessTestCase {

    @Autowired
    private AdvertisementOrderExportResultDataAccess dataAccess;
    @Autowired
    private ObsoleteAdvertisementOrderExportResultDataAccess obsolete;

    @Test
    public void pagesResultsOfTheCallcenter() {
        for (int i = 1; i <= 3; i++) {
            // i < 3 puts accounts 900311 and 900312 in callcenter 900310 and account 900313 in
            // 900311, so listOf(900310) is expected to see two requests.
            account(900310 + i, i < 3 ? 900310 : 900311, "ADMITTED", 0);
        }
        loginWithMediaCompanies(900311);
        for (String table : new String[] {"advertisement_order_export", "obsolete_advertisement_order_export"}) {
            // Deleting every row above 900310 before inserting lets the test run again without
            // duplicate rows.
            company().execute(String.format("delete from %1$s_request_user where request_id > 900310; delete from %1$s_result where request_id > 900310;"
                    + "insert into %1$s_request_user (request_id, user_id) select g, g from generate_series(900311, 900313) g;"
                    + "insert into %1$s_result (request_id, file_name) select g, 'f' || g from generate_series(900311, 900313) g", table));
        }
        // The arguments are, in order: all results of callcenter 900310, a paged list, the lookup
        // of request 900313, and the lookup of request 900310, which has no result row.
        check(dataAccess.listOf(900310), dataAccess.listOf(900310, new Page(2, 1)), dataAccess.findByRequestId(900313), dataAccess.findByRequestId(900310));
        check(obsolete.listOf(900310), obsolete.listOf(900310, new Page(2, 1)), obsolete.findByRequestId(900313), obsolete.findByRequestId(900310));
    }

    private void check(Object all, Object paged, Object found, Object none) {
        // The page count is 2, the number of requests owned by accounts of callcenter 900310.
        assertEquals(2, ((Page) getField(all, "page")).count());
        assertEquals("f900311", getField(((List<?>) getField(paged, "results")).get(0), "fileName"));
        assertEquals("f900313", getField(found, "fileName"));
        // A request without a result row gives null, not an empty result.
        assertNull(none);
    }

}

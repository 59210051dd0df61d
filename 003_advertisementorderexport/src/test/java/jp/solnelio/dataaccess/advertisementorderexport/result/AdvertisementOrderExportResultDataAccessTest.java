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
    public void pagesTheResultsOfTheSameCallcenterAccounts() {
        loginWithMediaCompanies(900311);
        insert("");
        Page page = new Page(2, 1);
        check(dataAccess.listOf(900310), dataAccess.listOf(900310, page), page, dataAccess.findByRequestId(900313), dataAccess.findByRequestId(900310));
        insert("obsolete_");
        page = new Page(2, 1);
        check(obsolete.listOf(900310), obsolete.listOf(900310, page), page, obsolete.findByRequestId(900313), obsolete.findByRequestId(900310));
    }

    private void insert(String prefix) {
        for (int i = 1; i <= 3; i++) {
            account(900310 + i, i < 3 ? 900310 : 900311, "ADMITTED", 0);
            company().update("delete from " + prefix + "advertisement_order_export_request_user where request_id = ?", 900310 + i);
            company().update("delete from " + prefix + "advertisement_order_export_result where request_id = ?", 900310 + i);
            company().update("insert into " + prefix + "advertisement_order_export_request_user (request_id, user_id) values (?, ?)", 900310 + i, 900310 + i);
            company().update("insert into " + prefix + "advertisement_order_export_result (request_id, file_name) values (?, ?)", 900310 + i, "f" + i);
        }
    }

    private void check(Object all, Object paged, Page page, Object found, Object none) {
        assertEquals(2, ((Page) getField(all, "page")).count());
        List<?> results = (List<?>) getField(paged, "results");
        assertEquals(1, results.size());
        assertEquals("f1", getField(results.get(0), "fileName"));
        assertEquals(2, page.count());
        assertEquals("f3", getField(found, "fileName"));
        assertNull(none);
    }

}

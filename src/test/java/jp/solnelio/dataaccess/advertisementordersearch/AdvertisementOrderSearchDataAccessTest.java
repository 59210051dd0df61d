/*
 * Checks the order search and the media list, and that both are limited to the media companies of
 * the logged-in user. Three media, orders, items, details and ordered items are generated with
 * shared ids, split over two companies. The user is linked only to the first company, so every
 * lookup and list is expected to see only the first two rows.
 */
package jp.solnelio.dataaccess.advertisementordersearch;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.List;

import jp.solnelio.dataaccess.advertisementordersearch.media.SelectMediaSearchDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.advertisementordersearch.criteria.Criteria;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdvertisementOrderSearchDataAccessTest extends DataAccessTestCase {

    @Autowired
    private AdvertisementOrderSearchDataAccess search;
    @Autowired
    private SelectMediaSearchDataAccess media;

    @Test
    public void ordersAndMediaOfTheLoginUser() {
        // g / 90503 is integer division: 90501 and 90502 give 0 and 90503 gives 1. The first two
        // rows therefore belong to company 90501 and the third to 90502.
        for (String insert : new String[] {"media (id, media_company_id, name) select g, 90501 + g / 90503, 'm' || g",
                "advertisement_order (id, media_company_id) select g, 90501 + g / 90503", "item (id, media_id, name) select g, g, 'i' || g",
                "latest_detail (advertisement_order_id, detail_id) select g, g", "ordered_item (detail_id, item_id) select g, g"}) {
            company().update("insert into " + insert + " from generate_series(90501, 90503) g on conflict do nothing");
        }
        // User id 90501 is linked to media company 90501 only.
        loginWithMediaCompanies(90501, 90501);
        assertEquals("i90501", getField(search.findByAdvertisementOrderId(90501), "itemName"));
        // Order 90503 belongs to company 90502, which the user is not linked to, so the lookup
        // gives null.
        assertNull(search.findByAdvertisementOrderId(90503));
        Criteria criteria = new Criteria();
        // listOf returns a count of 2 and also writes that count into the page of the criteria it
        // was given.
        assertEquals(2, getField(search.listOf(criteria), "count"));
        assertEquals(2, ((Page) getField(criteria, "page")).count());
        // Filtering by media 90502 leaves one summary.
        setField(criteria, "mediaId", 90502);
        List<?> summaries = (List<?>) getField(search.listOf(criteria), "summaries");
        assertEquals(1, summaries.size());
        assertEquals("m90502", getField(summaries.get(0), "mediaName"));
        List<?> list = (List<?>) getField(media.listAll(), "list");
        assertEquals(2, list.size());
        // Only the two media of company 90501 are listed, and the second entry is m90502.
        assertEquals("m90502", getField(list.get(1), "name"));
    }

}

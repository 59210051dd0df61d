/*
 * Checks that the address popup search pages its results while still reporting the total, using
 * three rows under zip prefix 999, and that a word with no match yields an empty page.
 */
package jp.solnelio.dataaccess.address.popup;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.address.AddressPopupList;
import jp.solnelio.model.address.popup.AddressPopupSearchCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AddressPopupDataAccessTest extends DataAccessTestCase {

    @Autowired
    private AddressPopupDataAccess addressPopupDataAccess;

    @Test
    public void searchReturnsOnePageWithTheTotal() {
        // Removes earlier 999 rows so the total of three is exact; the inserts then create zip
        // codes 9990001, 9990002 and 9990003.
        callcenter().update("delete from address where zip_code like '999%'");
        for (int i = 1; i <= 3; i++) {
            callcenter().update("insert into address values (?, '沖縄県', 'テスト市', ?)", "999000" + i, "町" + i);
        }
        // With three matches the requested page holds only one row, the third address, while
        // count() still reports all three.
        AddressPopupList list = addressPopupDataAccess.search(new AddressPopupSearchCriteria("999", new Page(2, 2)));
        assertEquals(3, list.page().count());
        assertEquals(1, list.list().size());
        assertEquals("9990003 沖縄県テスト市町3", list.list().get(0).toString());
        // A word that matches nothing gives an empty list and a page flagged as having no records.
        list = addressPopupDataAccess.search(new AddressPopupSearchCriteria("該当なし", new Page()));
        assertTrue(list.page().noRecords());
        assertTrue(list.list().isEmpty());
    }

}

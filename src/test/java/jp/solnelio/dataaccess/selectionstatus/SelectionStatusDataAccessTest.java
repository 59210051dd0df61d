/*
 * Reads selection statuses by id and as a full list, relying on existing rows with ids 4 and 1.
 */
package jp.solnelio.dataaccess.selectionstatus;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SelectionStatusDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SelectionStatusDataAccess dataAccess;

    @Test
    public void findAndList() {
        assertEquals(4, (int) dataAccess.findById(4).getId());
        // Expects id 1 to come first in listAll's order.
        assertEquals(1, (int) dataAccess.listAll().list().get(0).getId());
    }

}

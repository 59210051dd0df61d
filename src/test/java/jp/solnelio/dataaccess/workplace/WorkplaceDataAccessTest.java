/*
 * Inserts two workplaces under section_to_hire_id 900, one with coordinates and one with nulls. It
 * then checks lookup by id, by section, a map freeword search and the full list.
 */
package jp.solnelio.dataaccess.workplace;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class WorkplaceDataAccessTest extends DataAccessTestCase {

    @Autowired
    private WorkplaceDataAccess dataAccess;

    @Test
    public void findAndList() {
        company().update("insert into workplace (workplace_id, name, section_to_hire_id, latitude, longitude)"
                + " values (900001, 'wp-a', 900, 35.6, 139.7), (900002, 'wp-b', 900, null, null) on conflict do nothing");
        assertEquals(900002, (int) dataAccess.findById(900002).id());
        assertEquals(2, dataAccess.listBySectionToHireId(900).list().size());
        // Only wp-a has coordinates, so the map search for wp- expects one of the two.
        assertEquals(1, dataAccess.listByFreewordForMap("wp-").list().size());
        assertFalse(dataAccess.listAll().list().isEmpty());
    }

}

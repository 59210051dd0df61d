/*
 * Tests registering a section group and finding it by id and by customer code, and the reset that
 * keeps only the default group and restarts the id sequence after it.
 */
package jp.solnelio.dataaccess.sectiontohire.sectiongroup;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.sectiontohire.sectiongroup.SectionGroup;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SectionGroupDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SectionGroupDataAccess dataAccess;

    @Test
    public void registerListAndFind() {
        Integer id = dataAccess.getId();
        // The customer code is built from the id, so each run registers a code that no earlier run
        // used.
        dataAccess.register(new SectionGroup(id, "g", "C" + id));
        assertEquals(id, dataAccess.findGroupIdByCusotmerCode("C" + id));
        assertNotNull(dataAccess.findById(id));
        assertEquals(dataAccess.listAll().list().size(), dataAccess.listForSearchCriteria().list().size());
    }

    @Test
    public void deleteExceptDefaultAndResetSequence() {
        // Works like the section reset: default group 2531 stays, group -1 is removed, and the
        // next id is 2532.
        company().update("insert into section_group (section_group_id, is_default) values (2531, true), (-1, null) on conflict do nothing");
        dataAccess.deleteExceptDefault();
        dataAccess.setSequenceVal();
        assertEquals(1, dataAccess.listAll().list().size());
        assertEquals(2532, (int) dataAccess.getId());
    }

}

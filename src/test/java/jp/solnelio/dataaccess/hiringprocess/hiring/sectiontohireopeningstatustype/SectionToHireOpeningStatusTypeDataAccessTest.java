/*
 * Checks that listAll returns opening status types and that the first listed type has id 1.
 */
package jp.solnelio.dataaccess.hiringprocess.hiring.sectiontohireopeningstatustype;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SectionToHireOpeningStatusTypeDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SectionToHireOpeningStatusTypeDataAccess dataAccess;

    @Test
    public void listAll() {
        assertEquals(1, (int) dataAccess.listAll().list().get(0).id());
    }

}

package jp.solnelio.dataaccess.joboffer.jobtype;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class JobTypeDataAccessTest extends DataAccessTestCase {

    @Autowired
    private JobTypeDataAccess dataAccess;

    @Test
    public void listAllAndFindByCode() {
        assertEquals(3, dataAccess.listAll().list().size());
        assertEquals("事務", dataAccess.findByCode("02").getName());
        assertNull(dataAccess.findByCode("99"));
    }

}

/*
 * Checks job type lookups by id and by job offer id, plus listAll. The row uses the negated id as
 * its job offer id, so both lookups and the list resolve to the same freshly reserved id.
 */
package jp.solnelio.dataaccess.hiringprocess.hiringstatus.jobtypetohire;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class JobTypeToHireDataAccessTest extends DataAccessTestCase {

    @Autowired
    private JobTypeToHireDataAccess dataAccess;

    @Test
    public void findAndList() {
        Integer id = dataAccess.getId();
        company().update("insert into job_type_to_hire (job_type_to_hire_id, job_offer_id) values (?, ?)", id, -id);
        assertEquals(id, dataAccess.findById(id).getId());
        assertEquals(id, dataAccess.findByJobOfferId(-id).getId());
        assertTrue(dataAccess.listAll().list().stream().anyMatch(j -> id.equals(j.getId())));
    }

}

/*
 * Checks that a posting registered under an id from getId is found again by its job offer id, with
 * the same id and status.
 */
package jp.solnelio.dataaccess.posting;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.posting.Posting;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PostingDataAccessTest extends DataAccessTestCase {

    @Autowired
    private PostingDataAccess dataAccess;

    @Test
    public void registerAndFindByJobOfferId() {
        // Clearing job offer 9221 first lets the null lookup pass on reruns and leaves a single
        // posting for that offer.
        company().update("delete from posting where job_offer_id = 9221");
        assertNull(dataAccess.findByJobOfferId(9221));
        Integer id = dataAccess.getId();
        dataAccess.register(new Posting(id, 9221, "start"));
        assertEquals(id, dataAccess.findByJobOfferId(9221).id());
        assertEquals("start", dataAccess.findByJobOfferId(9221).status());
    }

}

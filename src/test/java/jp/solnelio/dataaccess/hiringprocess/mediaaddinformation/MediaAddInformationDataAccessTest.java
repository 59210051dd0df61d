/*
 * Checks that listByCandidateId returns a candidate's media rows sorted rather than in insertion
 * order.
 */
package jp.solnelio.dataaccess.hiringprocess.mediaaddinformation;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MediaAddInformationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MediaAddInformationDataAccess dataAccess;

    @Test
    public void listByCandidateId() {
        int id = company().queryForObject("select nextval('candidate_seq')", Integer.class);
        // The 'b' row is inserted before the 'a' row, so reading "1" first shows the list is
        // reordered. The fresh candidate_seq id keeps other rows out.
        company().update("insert into media_add_information (candidate_id, item_name, item_value) values (?, 'b', '2'), (?, 'a', '1')", id, id);
        assertEquals("1", dataAccess.listByCandidateId(id).list().get(0).itemValue());
    }

}

package jp.solnelio.dataaccess.detailentry.search.contactmail;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DetailEntryContactMailDataAccessTest extends DataAccessTestCase {

    @Autowired
    private DetailEntryContactMailDataAccess contactMails;

    @Test
    public void idsAreAskedInBatchesOfFifty() {
        company().update("delete from candidate where candidate_id between 9300001 and 9300120");
        company().update("insert into candidate (candidate_id, mail_address) select g, g || '@example.com' from generate_series(9300001, 9300120) g");
        Set<Integer> ids = new HashSet<Integer>();
        for (int id = 9300001; id <= 9300121; id++) {
            ids.add(id);
        }
        assertEquals(120, contactMails.listOf(ids).list().size());
        assertTrue(contactMails.listOf(new HashSet<Integer>()).list().isEmpty());
    }

}

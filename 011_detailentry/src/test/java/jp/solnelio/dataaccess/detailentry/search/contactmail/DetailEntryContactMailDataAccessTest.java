package jp.solnelio.dataaccess.detailentry.search.contactmail;

import static org.junit.Assert.*;

import java.util.HashSet;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DetailEntryContactMailDataAccessTest extends DataAccessTestCase {

    @Autowired
    private DetailEntryContactMailDataAccess contactMails;

    @Test
    public void idsAreAskedInBatchesOfFifty() {
        company().update("delete from candidate where candidate_id between 9300001 and 9300120;"
                + " insert into candidate (candidate_id, mail_address) select g, g || '@example.com' from generate_series(9300001, 9300120) g");
        assertEquals(120, contactMails.listOf(new HashSet<Integer>(company().queryForList("select generate_series(9300001, 9300121)", Integer.class))).list().size());
        assertTrue(contactMails.listOf(new HashSet<Integer>()).list().isEmpty());
    }

}

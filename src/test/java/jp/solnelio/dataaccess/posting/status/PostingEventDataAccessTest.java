/*
 * Registers a posting event and reads the resulting status straight from posting_status.
 */
package jp.solnelio.dataaccess.posting.status;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.posting.status.PostingEvent;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PostingEventDataAccessTest extends DataAccessTestCase {

    @Autowired
    private PostingEventDataAccess dataAccess;

    @Test
    public void register() {
        // Posting 9222 is deleted and inserted again so that every run starts from the same
        // posting row.
        company().execute("delete from posting where id = 9222; insert into posting values (9222, 9222)");
        dataAccess.register(new PostingEvent(9222, "stop"));
        assertEquals("stop", company().queryForObject("select status from posting_status where posting_id = 9222", String.class));
    }

}

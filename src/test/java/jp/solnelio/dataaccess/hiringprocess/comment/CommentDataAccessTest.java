/*
 * Tests a candidate's comment history using a fresh candidate sequence value as its id.
 */
package jp.solnelio.dataaccess.hiringprocess.comment;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.hiringprocess.comment.Comment;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CommentDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CommentDataAccess dataAccess;

    @Test
    public void revisionsOnlyWhenTheTextDiffers() {
        int id = company().queryForObject("select nextval('candidate_seq')", Integer.class);
        // Registering an empty comment leaves no latest comment to find.
        dataAccess.register(new Comment(id, ""));
        assertNull(dataAccess.findLatestCommentByCandidateId(id));
        // Registering a and then modifying with the same a adds one entry, and modifying with b
        // adds a second, so there are two entries and the latest is b.
        dataAccess.register(new Comment(id, "a"));
        dataAccess.modify(new Comment(id, "a"));
        dataAccess.modify(new Comment(id, "b"));
        assertEquals(2, dataAccess.listByCandidateId(id).list().size());
        assertEquals("b", dataAccess.findLatestCommentByCandidateId(id).getComment());
    }

}

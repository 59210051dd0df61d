/*
 * Checks that calling adjusted twice for one candidate leaves a single
 * interview_date_time_adjustment row.
 */
package jp.solnelio.dataaccess.hiringprocess.interviewdate;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class InterviewDateTimeAdjustmentDataAccessTest extends DataAccessTestCase {

    @Autowired
    private InterviewDateTimeAdjustmentDataAccess dataAccess;

    @Test
    public void adjustedOnce() {
        // A fresh candidate_seq value means no row for this id exists before the two calls, so a
        // count of 1 shows the second call added nothing.
        int id = company().queryForObject("select nextval('candidate_seq')", Integer.class);
        dataAccess.adjusted(id);
        dataAccess.adjusted(id);
        assertEquals(1, (int) company().queryForObject(
                "select count(*) from interview_date_time_adjustment where candidate_id = ?", Integer.class, id));
    }

}

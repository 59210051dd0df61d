/*
 * Checks that mailLimitDayCount reads the current value from
 * interview_booking_invitation_expiration.
 */
package jp.solnelio.dataaccess.hiringprocess.interviewbookinginvitation.expiration;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class InterviewBookingInvitationExpirationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private InterviewBookingInvitationExpirationDataAccess dataAccess;

    @Test
    public void mailLimitDayCount() {
        company().update("update interview_booking_invitation_expiration set mail_limit_day_count = 7");
        int changed = dataAccess.mailLimitDayCount();
        // The column is set back to 3 before asserting, so a failed assert does not leave 7 behind
        // for other tests.
        company().update("update interview_booking_invitation_expiration set mail_limit_day_count = 3");
        assertEquals(7, changed);
    }

}

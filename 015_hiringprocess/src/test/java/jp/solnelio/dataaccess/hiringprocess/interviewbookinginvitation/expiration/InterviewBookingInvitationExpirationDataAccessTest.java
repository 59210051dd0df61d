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
        assertEquals(3, (int) dataAccess.mailLimitDayCount());
    }

}

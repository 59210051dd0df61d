/*
 * Checks that an address added to candidate_escalation_notification is returned as the first
 * destination address.
 */
package jp.solnelio.dataaccess.selectionhistory.notification;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CandidateEscalationNotificationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CandidateEscalationNotificationDataAccess notification;

    @Test
    public void destinations() {
        // Deleting the same address first keeps it from appearing twice on reruns; the assertion
        // reads index 0 of the returned list.
        company().update("delete from candidate_escalation_notification where mail_address = '0@test.example'");
        company().update("insert into candidate_escalation_notification (mail_address) values ('0@test.example')");
        assertEquals("0@test.example", notification.distinationMailAddresses().get(0).value());
    }

}

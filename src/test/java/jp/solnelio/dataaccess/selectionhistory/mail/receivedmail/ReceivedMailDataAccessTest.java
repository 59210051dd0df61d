/*
 * Checks that a received mail stored with sender type HEADQUARTER is found by the headquarter
 * lookup and not by the section-to-hire lookup.
 */
package jp.solnelio.dataaccess.selectionhistory.mail.receivedmail;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ReceivedMailDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ReceivedMailDataAccess mails;

    @Test
    public void headquarterOrSectionToHireMail() {
        // The returning clause gives back the history id just drawn from the sequence, which then
        // serves as the selection event id.
        int id = company().queryForInt("insert into received_mail (selection_history_id, sender_type)"
                + " values (nextval('selection_history_seq'), 'HEADQUARTER') returning selection_history_id");
        assertNotNull(mails.findBySelectionEventIdForHeadquarterMail(id));
        assertNull(mails.findBySelectionEventIdForSectionToHireMail(id));
    }

}

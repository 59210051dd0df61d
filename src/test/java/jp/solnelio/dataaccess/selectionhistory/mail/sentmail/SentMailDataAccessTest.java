/*
 * Inserts an outgoing mail for a new selection history id and checks that the loaded sent mail
 * holds mail message id 55.
 */
package jp.solnelio.dataaccess.selectionhistory.mail.sentmail;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SentMailDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SentMailDataAccess mails;

    @Test
    public void findBySelectionEventId() {
        int id = company().queryForInt("insert into outgoing_mail (selection_history_id, mail_message_id)"
                + " values (nextval('selection_history_seq'), 55) returning selection_history_id");
        // The mail message id is read by reflection from the field named mailMessageId.
        assertEquals(55, getField(mails.findBySelectionEventId(id), "mailMessageId"));
    }

}

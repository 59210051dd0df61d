/*
 * Checks auto-transition rules against the selection_status_auto_transition table. With the table
 * emptied, no transition is available or required. After one row maps status -1 to 2, both checks
 * pass and the target is status 2.
 */
package jp.solnelio.dataaccess.selectionstatus.autotransition;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SelectionStatusAutoTransitionDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SelectionStatusAutoTransitionDataAccess dataAccess;

    @Test
    public void transition() {
        company().update("delete from selection_status_auto_transition");
        assertFalse(dataAccess.availableAfterInterviewBooking() || dataAccess.checkRequireTransition(-1));
        company().update("insert into selection_status_auto_transition (selection_status_id, to_selection_status_id) values (-1, 2)");
        assertTrue(dataAccess.availableAfterInterviewBooking() && dataAccess.checkRequireTransition(-1));
        assertEquals(2, (int) dataAccess.findToSelectionStatus(-1).getId());
        // Removes only the test row, so the rows deleted at the start are not put back.
        company().update("delete from selection_status_auto_transition where selection_status_id = -1");
    }

}

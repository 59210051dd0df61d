/*
 * Checks that listing open workplaces leaves out closed ones, while naming a workplace adds it
 * even when closed and places it first.
 */
package jp.solnelio.dataaccess.workplace.workplaceselection;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class WorkplaceSelectionDataAccessTest extends DataAccessTestCase {

    @Autowired
    private WorkplaceSelectionDataAccess dataAccess;

    @Test
    public void specifiedClosedWorkplaceFirst() {
        company().update("insert into workplace (workplace_id, name, is_open)"
                + " values (900011, 'ws-a', true), (900012, 'ws-b', false) on conflict do nothing");
        assertEquals(1, dataAccess.listOfOpen("ws-").list().size());
        // ws-b is closed but listed because it is the specified one, and it comes before ws-a.
        assertEquals(2, dataAccess.listWithSpecifiedWorkPlace(900012, "ws-").list().size());
        assertEquals(900012, (int) dataAccess.listWithSpecifiedWorkPlace(900012, "ws-").list().get(0).id());
        // Naming an already open workplace adds no duplicate, so one row remains.
        assertEquals(1, dataAccess.listWithSpecifiedWorkPlace(900011, "ws-").list().size());
    }

}

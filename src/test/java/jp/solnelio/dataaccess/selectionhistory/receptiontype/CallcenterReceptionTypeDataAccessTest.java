/*
 * Checks the reception types: the third entry of the full list has id 3, and two types match a
 * candidate contact person in the receiving direction.
 */
package jp.solnelio.dataaccess.selectionhistory.receptiontype;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.selectionhistory.contactperson.ContactPersonType;
import jp.solnelio.model.selectionhistory.contactperson.DirectionType;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CallcenterReceptionTypeDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CallcenterReceptionTypeDataAccess types;

    @Test
    public void listAllOrBy() {
        assertEquals(3, types.listOf().list().get(2).id().intValue());
        assertEquals(2, types.listBy(ContactPersonType.CANDIDATE, DirectionType.RECEIVING).list().size());
    }

}

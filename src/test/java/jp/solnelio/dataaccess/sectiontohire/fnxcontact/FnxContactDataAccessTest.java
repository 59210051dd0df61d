/*
 * Checks the default contact from prototype() and the per-section contact written by register and
 * modify.
 */
package jp.solnelio.dataaccess.sectiontohire.fnxcontact;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.primitive.TelephoneNumber;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.sectiontohire.fnxcontact.FnxContact;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FnxContactDataAccessTest extends DataAccessTestCase {

    @Autowired
    private FnxContactDataAccess dataAccess;

    @Test
    public void registerAndModifyReplaces() {
        assertFalse(dataAccess.prototype().isContactCandidate());
        // The table is changed, read and restored before anything is asserted, so a failed
        // assertion does not leave the altered defaults behind.
        company().update("update fnx_contact set contact_candidate = true, fax_number = '03-9'");
        FnxContact changed = dataAccess.prototype();
        company().update("update fnx_contact set contact_candidate = false, fax_number = null");
        assertTrue(changed.isContactCandidate());
        assertEquals("03-9", changed.faxNumberForCandidate().getTelephoneNumber());
        SectionToHire section = new SectionToHire(-21);
        // Section -21 receives its contact through reflection before it is registered.
        setField(section, "fnxContact", new FnxContact(true, new TelephoneNumber("03-1-2")));
        dataAccess.register(section);
        assertTrue(dataAccess.prototype(-21).isContactCandidate());
        dataAccess.modify(-21, new TelephoneNumber("03-3-4"));
        assertEquals("03-3-4", dataAccess.prototype(-21).faxNumberForCandidate().getTelephoneNumber());
        // Modifying with the incomplete number 03- turns the contact-candidate flag off.
        dataAccess.modify(-21, new TelephoneNumber("03-"));
        assertFalse(dataAccess.prototype(-21).isContactCandidate());
    }

}

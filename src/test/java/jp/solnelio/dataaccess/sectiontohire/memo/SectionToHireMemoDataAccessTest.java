/*
 * Checks that the memo for a section with only a contact row carries that contact as a contact
 * candidate. It also checks that a memo text set and registered is read back.
 */
package jp.solnelio.dataaccess.sectiontohire.memo;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.sectiontohire.memo.SectionToHireMemo;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SectionToHireMemoDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SectionToHireMemoDataAccess dataAccess;

    @Test
    public void defaultHoldsTheContact() {
        // A new value from candidate_seq serves as a section id that no earlier run has used.
        int id = company().queryForInt("select nextval('candidate_seq')");
        company().update("insert into section_to_hire_contact (section_to_hire_id, fax_number) values (?, '03-1-2')", id);
        SectionToHireMemo memo = dataAccess.findBySectionToHireId(id);
        assertTrue(memo.fnxContact().isContactCandidate());
        setField(memo, "memo", "m");
        dataAccess.register(memo);
        assertEquals("m", dataAccess.findBySectionToHireId(id).memo());
    }

}

/*
 * Tests the section-to-hire data access and three related ones. It covers resetting to the default
 * section and its sequence, register and modify, freeword and full listing, lookups through
 * workplace, job offer and candidate rows, the multiple-section pair check, and zone and interview
 * booking method writes. Within a test, later steps read rows that earlier steps wrote.
 */
package jp.solnelio.dataaccess.sectiontohire;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.sectiontohire.interviewbookingmethod.InterviewBookingMethodDataAccess;
import jp.solnelio.dataaccess.sectiontohire.operationalinfomation.OperationalInfomationDataAccess;
import jp.solnelio.dataaccess.sectiontohire.sectiontohirexzone.SectionToHireXZoneDataAccess;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.sectiontohire.interviewbookingmethod.InterviewBookingSetting;
import jp.solnelio.model.sectiontohire.sectiontohirexzone.SectionToHireXZone;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SectionToHireDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SectionToHireDataAccess dataAccess;

    @Autowired
    private SectionToHireXZoneDataAccess zones;

    @Autowired
    private InterviewBookingMethodDataAccess bookingMethods;

    @Autowired
    private OperationalInfomationDataAccess operationalInfomations;

    @Test
    public void resetRegisterAndFind() {
        // Seeds the default section 2502 and a non-default section -2 with a mail target, so the
        // three reset calls have rows to remove.
        company().execute("insert into section_to_hire (section_to_hire_id, is_default) values (2502, true), (-2, null) on conflict do nothing;"
                + "insert into candidate_entry_notification_mail_target (section_to_hire_id) values (-2)");
        dataAccess.deleteExceptDefault();
        dataAccess.deleteCandidateEntryNotificationMailTarget();
        // After the non-default sections are removed, the sequence reset makes getId return 2503,
        // one past the default section 2502.
        dataAccess.setSequenceVal();
        assertEquals(0, company().queryForInt("select count(*) from candidate_entry_notification_mail_target"));
        SectionToHire section = new SectionToHire(dataAccess.getId());
        assertEquals(2503, (int) section.id());
        dataAccess.register(section);
        // The opening status is set by reflection before modify; the operational information check
        // below expects the label for status 2.
        setField(section, "openingStatusTypeId", 2);
        dataAccess.modify(section);
        dataAccess.modifyName(2503, "b");
        // After modifyName, only section 2503 matches b, and listAll returns it and the default
        // section.
        assertEquals(1, dataAccess.listByFreeword("b").list().size());
        assertEquals(2, dataAccess.listAll().list().size());
        assertEquals("募集停止", operationalInfomations.listOf().list().get(0).get("openingStatus"));
        // Links section 2503 to candidate -1, workplace -1 and job offer -1, so each find method
        // below can resolve back to it.
        company().execute("insert into candidate (candidate_id) values (-1) on conflict do nothing; insert into workplace (workplace_id,"
                + " section_to_hire_id) values (-1, 2503) on conflict do nothing; insert into job_offer (id, title, workplace_id, job_description,"
                + " income_input_method) values (-1, '', -1, '', '') on conflict do nothing; insert into candidate_section_change"
                + " (candidate_id, section_to_hire_id) values (-1, 2503)");
        assertEquals(section.id(), dataAccess.findById(2503).id());
        assertEquals(section.id(), dataAccess.findByWorkplaceId(-1).id());
        assertEquals(section.id(), dataAccess.findByJobOfferId(-1).id());
        assertEquals(section.id(), dataAccess.findByCandidateId(-1).id());
        // For a candidate with no section change, findByCandidateId returns an object whose id is
        // null, not null itself.
        assertNull(dataAccess.findByCandidateId(-2).id());
    }

    @Test
    public void checkMultipleSection() {
        // The pair is directional: (-4, -5) matches the stored interview and section ids, and the
        // swapped order does not.
        company().update("insert into multiple_section (interview_section_to_hire_id, section_to_hire_id) values (-4, -5) on conflict do nothing");
        assertTrue(dataAccess.checkMultipleSectionBy(-4, -5));
        assertFalse(dataAccess.checkMultipleSectionBy(-5, -4));
    }

    @Test
    public void zoneAndBookingMethod() {
        // Clearing every booking method and the zones of section -1 makes the final count exact:
        // one method switched off by modify plus one zone row gives 2.
        company().update("delete from interview_booking_method");
        zones.delete(-1);
        bookingMethods.register(new InterviewBookingSetting(-1, true));
        bookingMethods.modify(new InterviewBookingSetting(-1, false));
        zones.register(new SectionToHireXZone(-1, "13"));
        assertEquals(2, company().queryForInt("select (select count(*) from interview_booking_method where not use_interview_frame)"
                + " + (select count(*) from section_to_hire_x_zone where section_to_hire_id = -1)"));
    }

}

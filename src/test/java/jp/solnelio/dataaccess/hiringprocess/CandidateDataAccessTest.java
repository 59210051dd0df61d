/*
 * Tests candidate persistence across its tables. register writes one row to each of eight tables,
 * findById depends on the logged-in user, and modify records job type and irregular route changes.
 * The selection status and section change accesses add history rows only in the cases traced
 * below. Ids come from getId, so each test works on its own candidate.
 */
package jp.solnelio.dataaccess.hiringprocess;

import static org.junit.Assert.*;

import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.hiringprocess.CallcenterEntryInflowRoute;
import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.hiringprocess.hiringstatus.HiringStatus;
import jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire.JobTypeToHire;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.selectionstatus.SelectionStatus;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

public class CandidateDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CandidateDataAccess dataAccess;

    @Autowired
    private CandidateSelectionStatusDataAccess selectionStatuses;

    @Autowired
    private CandidateSectionChangeDataAccess sectionChanges;

    /**
     * Builds a candidate whose section id equals its own id, with selection status 1. The 7
     * matches the user id that can see it below, and a null irregular value means no irregular
     * inflow route.
     */
    private Candidate candidate(int id, Integer jobType, String irregular) {
        return new Candidate(id, "y", 7, 3, "h", new CallcenterEntryInflowRoute(2, irregular),
                new HiringStatus(new SectionToHire(id), new SelectionStatus(1), new JobTypeToHire(jobType)));
    }

    /**
     * Counts one candidate's rows in a table; the table name is concatenated, so only the fixed
     * names below are passed.
     */
    private int count(String table, int id) {
        return company().queryForObject("select count(*) from " + table + " where candidate_id = ?", Integer.class, id);
    }

    @Test
    public void registerFindByIdAndModify() {
        int id = dataAccess.getId();
        // Registering with job type 20 and irregular route a must put exactly one row in each
        // listed table.
        dataAccess.register(candidate(id, 20, "a"));
        for (String t : ("candidate entry_media_information callcenter_entry_inflow_route education_history candidate_callback_status"
                + " callcenter_entry_irregular_inflow_route candidate_job_type_change candidate_selection_status_change").split(" "))
            assertEquals(t, 1, count(t, id));
        // This section change row gives findByIdForJobFind its section id.
        company().update("insert into candidate_section_change (candidate_id, section_to_hire_id) values (?, ?)", id, id);
        // With nobody logged in, findById returns a candidate with a null id, as it also does for
        // user 8; only user 7, matching the candidate's 7, gets the stored one.
        assertNull(dataAccess.findById(id).id());
        assertEquals(id, (int) dataAccess.findByIdForJobFind(id).sectionToHireId());
        LoginEventUser user = new LoginEventUser("u", false);
        ReflectionTestUtils.setField(user, "id", 8);
        login(user);
        assertNull(dataAccess.findById(id).id());
        ReflectionTestUtils.setField(user, "id", 7);
        Candidate found = dataAccess.findById(id);
        assertEquals(20, (int) found.getHiringStatus().getJobTypeToHire().getId());
        // Both flags are false: it is a call center entry and has an irregular route.
        assertFalse(found.isNotCallcenterEntry() || found.callcenterEntryInflowRoute().isNotIrregular());
        // A null irregular value removes the irregular route row, and an unchanged job type of 20
        // adds no change row. Job type 21 with route b then adds a second job type row and a new
        // irregular row.
        dataAccess.modify(candidate(id, 20, null));
        assertEquals(0, count("callcenter_entry_irregular_inflow_route", id));
        dataAccess.modify(candidate(id, 21, "b"));
        assertEquals(2, count("candidate_job_type_change", id));
        assertEquals(1, count("callcenter_entry_irregular_inflow_route", id));
    }

    @Test
    public void deleteAndCountUpEntryNotificationTarget() {
        int id = dataAccess.getId();
        Candidate candidate = candidate(id, null, null);
        dataAccess.register(candidate);
        // Registering with a null job type and then modifying to 5 gives two rows, so register
        // writes a job type row even when the type is null.
        dataAccess.modify(candidate(id, 5, null));
        assertEquals(2, count("candidate_job_type_change", id));
        // verifyCandidate passes while the candidate is live; after delete it throws
        // IllegalStateException, and deleteById then removes the candidate row itself.
        dataAccess.verifyCandidate(id);
        dataAccess.modifyAlreadyRead(candidate);
        assertTrue(company().queryForObject("select already_read from candidate where candidate_id = ?", Boolean.class, id));
        dataAccess.delete(candidate);
        try {
            dataAccess.verifyCandidate(id);
            fail();
        } catch (IllegalStateException expected) {
        }
        dataAccess.deleteById(id);
        assertEquals(0, count("candidate", id));
        // Two calls raise target_count to 2. Once a caution_entry row exists for the candidate, a
        // third call adds nothing.
        dataAccess.countUpEntryNotificationTarget(candidate);
        dataAccess.countUpEntryNotificationTarget(candidate);
        company().update("insert into caution_entry (candidate_id) values (?)", id);
        dataAccess.countUpEntryNotificationTarget(candidate);
        assertEquals(2, (int) company().queryForObject(
                "select target_count from entry_notification_target where section_to_hire_id = ?", Integer.class, id));
    }

    @Test
    public void selectionStatusChanges() {
        int id = dataAccess.getId();
        Candidate candidate = candidate(id, 20, null);
        // Trace: the first modify records 1 and the repeat adds nothing. Changing to 3 records 3
        // and the repeat adds nothing. register then records 1 again, giving [1, 3, 1].
        selectionStatuses.modify(candidate);
        selectionStatuses.modify(candidate);
        selectionStatuses.modify(candidate, 3);
        selectionStatuses.modify(candidate, 3);
        selectionStatuses.register(candidate);
        assertEquals(Arrays.asList(1, 3, 1), company().queryForList("select selection_status_id from"
                + " candidate_selection_status_change where candidate_id = ? order by change_id", Integer.class, id));
    }

    @Test
    public void sectionChanges() {
        int id = dataAccess.getId();
        Candidate candidate = candidate(id, 20, null);
        // Trace: register records id and modify with the same section adds nothing. Moving to id+1
        // records it, but after an interview datetime exists the same move adds nothing.
        // modify(candidate) is then refused with IllegalStateException, while modifyForMobile
        // still records id.
        sectionChanges.register(candidate);
        sectionChanges.modify(candidate);
        sectionChanges.modify(id, new SectionToHire(id + 1));
        company().update("insert into candidate_interview_datetime (candidate_id, interview_datetime) values (?, now())", id);
        sectionChanges.modify(id, new SectionToHire(id + 1));
        try {
            sectionChanges.modify(candidate);
            fail();
        } catch (IllegalStateException expected) {
        }
        sectionChanges.modifyForMobile(candidate);
        assertEquals(Arrays.asList(id, id + 1, id), company().queryForList("select section_to_hire_id from"
                + " candidate_section_change where candidate_id = ? order by change_id", Integer.class, id));
    }

}

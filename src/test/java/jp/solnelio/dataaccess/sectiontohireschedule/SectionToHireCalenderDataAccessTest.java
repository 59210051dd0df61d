/*
 * Tests calendar events for a section and for an interview candidate, using one new id as both the
 * candidate id and the section id. Events are registered, counted for one day under different
 * criteria flags, modified, deleted and counted again. A second test reads a mail template and the
 * configuration flag for skipping interview notice mails.
 */
package jp.solnelio.dataaccess.sectiontohireschedule;

import static jp.solnelio.model.sectiontohireschedule.calender.SectionToHireEvent.Type.*;
import static org.junit.Assert.*;

import java.util.Date;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.sectiontohireschedule.interviewfreebooking.InterviewFreeBookingDataAccess;
import jp.solnelio.dataaccess.sectiontohireschedule.noticemail.MailTemplateDataAccess;
import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.primitive.date.DateStamp;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.sectiontohireschedule.calender.SectionToHireEvent;
import jp.solnelio.model.sectiontohireschedule.criteria.SectionToHireScheduleCriteria;
import jp.solnelio.model.sectiontohireschedule.interviewfreebooking.InterviewFreeBooking;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SectionToHireCalenderDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SectionToHireCalenderDataAccess dataAccess;

    @Autowired
    private MailTemplateDataAccess mailTemplates;

    @Autowired
    private InterviewFreeBookingDataAccess freeBookings;

    /**
     * Every event and query uses the epoch instant and its day, so each registered event falls
     * inside the one-day range.
     */
    private Date time = new Date(0);
    private DateStamp day = new DateStamp(time);

    /**
     * Counts the events that the criteria find for one section on that day; the two flags are
     * passed to the criteria as its free and frame options.
     */
    private int size(int id, boolean free, boolean frame) {
        return dataAccess.findBy(new SectionToHireScheduleCriteria(id, day, day, free, frame)).events().size();
    }

    @Test
    public void registerFindModifyDelete() {
        int id = company().queryForInt("select nextval('candidate_seq')");
        // %1$d reuses the first argument, so the candidate's section change points at a section
        // with the same id.
        company().execute(String.format("insert into candidate (candidate_id) values (%d);"
                + "insert into candidate_section_change (candidate_id, section_to_hire_id) values (%1$d, %1$d)", id));
        SectionToHire section = new SectionToHire(id);
        Candidate candidate = new Candidate(id, null, null, null, null, null, null);
        // Registering a section event returns the new event id, while registering a candidate
        // event returns the candidate id, as the next assertion checks.
        Integer e = dataAccess.register(section, new SectionToHireEvent(null, SECTION_TO_HIRE_SCHEDULE, time, "a"));
        assertEquals(candidate.id(), dataAccess.register(candidate, new SectionToHireEvent(null, INTERVIEW_SCHEDULE, time, "b")));
        assertEquals(2, dataAccess.findBy(id, day).events().size());
        // The counts 1, 0 and 2 show that the frame flag alone admits one event and adding the
        // free flag admits the other as well.
        assertEquals(1, size(id, false, true));
        assertEquals(0, size(id, false, false));
        assertEquals(2, size(id, true, true));
        dataAccess.modify(section, new SectionToHireEvent(e, SECTION_TO_HIRE_SCHEDULE, time, "c"));
        // The interview event is addressed by the candidate id, the value its register call
        // returned.
        dataAccess.modify(section, new SectionToHireEvent(id, INTERVIEW_SCHEDULE, time, "d"));
        assertEquals("cd", dataAccess.sectionToHireEvent(e, SECTION_TO_HIRE_SCHEDULE).comment()
                + dataAccess.sectionToHireEvent(id, INTERVIEW_SCHEDULE).comment());
        dataAccess.delete(section, new SectionToHireEvent(e, SECTION_TO_HIRE_SCHEDULE, null, null));
        dataAccess.delete(section, new SectionToHireEvent(id, INTERVIEW_SCHEDULE, null, null));
        // After both deletes, neither query finds any event for the day.
        assertEquals(0, size(id, true, false) + dataAccess.findBy(id, day).events().size());
        freeBookings.register(candidate, new InterviewFreeBooking(time));
        // Registering the same booking a second time still leaves one row for the candidate.
        freeBookings.register(candidate, new InterviewFreeBooking(time));
        assertEquals(1, company().queryForInt("select count(*) from interview_free_booking where candidate_id = ?", id));
    }

    @Test
    public void noticeMail() {
        company().update("insert into mail_template (mail_template_id, subject) values (2560, 's') on conflict do nothing");
        assertEquals("s", mailTemplates.findById(2560).subject());
        // The flag is read, set back to false, and only then asserted, so a failure does not leave
        // it switched on.
        assertFalse(dataAccess.isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange());
        company().update("update interview_schedule_configuration set not_send_notice_mail_entry_callcenter_user_change = true");
        boolean changed = dataAccess.isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange();
        company().update("update interview_schedule_configuration set not_send_notice_mail_entry_callcenter_user_change = false");
        assertTrue(changed);
    }

}

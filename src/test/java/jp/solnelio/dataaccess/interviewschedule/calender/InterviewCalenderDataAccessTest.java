/*
 * Checks the calendar data access for section 902: frames inserted at now() come back as events,
 * and a frame's capacity is read by id. Earlier place history feeds the place options, the
 * template lookup and the default place.
 */
package jp.solnelio.dataaccess.interviewschedule.calender;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import java.util.List;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.interviewschedule.interviewplace.history.InterviewPlaceHistory;
import jp.solnelio.model.sectiontohire.SectionToHire;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class InterviewCalenderDataAccessTest extends DataAccessTestCase {

	@Autowired
	private InterviewCalenderDataAccess calender;

	@Test
	public void listsInterviewFramesAsEvents() {
		company().update("delete from interview where section_to_hire_id = 902; insert into interview"
				+ " (interview_id, section_to_hire_id, start_datetime, capacity) values (-21, 902, now(), 2), (-22, 902, now(), 1)");
		// Two frames are inserted, so there are two events, and -21 keeps the capacity 2 it was
		// inserted with.
		assertEquals(2, ((List<?>) getField(calender.findBySectionToHireId(902), "events")).size());
		assertEquals(2, getField(calender.findByInterviewID(-21L), "capacity"));
	}

	@Test
	public void offersPlacesUsedBefore() {
		company().update("delete from interview_place_history where section_to_hire_id = 902; insert into interview_place_history"
				+ " (interview_place_history_id, section_to_hire_id, name, latitude, longitude) values (-21, 902, 'A館', 35.6, 139.7), (-22, 902, 'B館', null, null)");
		SectionToHire section = new SectionToHire(902);
		// The map's string form fixes its order: -22 (B館) comes before -21 (A館), the reverse of
		// insertion and of ascending id.
		assertEquals("{-22=B館, -21=A館}", calender.interviewPlaceOptions(section).toString());
		assertFalse(calender.findInterviewPlaceTemplate(new InterviewPlaceHistory(-22)).isEmpty());
		assertTrue(calender.findInterviewPlaceTemplate(new InterviewPlaceHistory(-9)).isEmpty());
		// -22 is listed first but has no coordinates, yet the default place has them.
		assertTrue(calender.defaultInterviewPlace(section).hasCoordinate());
	}

}

/*
 * Exercises the interview-schedule data access beans against section 901 rows that rows() deletes
 * and re-inserts before every test, with a user of id 16 logged in. The tests read, page, update
 * and book interviews, store propagation generations and booking alternatives, and read
 * configuration, URLs and mail templates. The helpers fails, ids and size turn expected
 * exceptions, interview lists and reflected private list fields into plain values for the
 * assertions.
 */
package jp.solnelio.dataaccess.interviewschedule;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.List;
import java.util.stream.Collectors;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.interviewschedule.booking.Booking;
import jp.solnelio.model.interviewschedule.booking.alternatives.*;
import jp.solnelio.model.interviewschedule.bookingstatus.criteria.Criteria;
import jp.solnelio.model.interviewschedule.datetime.date.DayFactory;
import jp.solnelio.model.interviewschedule.interview.*;
import jp.solnelio.model.interviewschedule.interview.criteria.InterviewCriteria;
import jp.solnelio.model.interviewschedule.interviewsetting.propagation.Propagation;
import jp.solnelio.model.interviewschedule.mailtemplate.MailTemplateType;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class InterviewDataAccessTest extends DataAccessTestCase {

	@Autowired
	private InterviewDataAccess interviews;

	@Autowired
	private InterviewPropagationDataAccess propagations;

	@Autowired
	private BookingStatusDataAccess bookingStatus;

	@Autowired
	private InterviewByInterviewPlaceDataAccess byPlace;

	@Autowired
	private InterviewScheduleConfigurationDataAccess configuration;

	@Autowired
	private MailTemplateDataAccess mailTemplates;

	@Autowired
	private AlternativesDataAccess alternatives;

	@Autowired
	private BookingDataAccess bookings;

	/**
	 * Its id is private, so rows() sets it to 16 by reflection, matching the person_in_charge_id
	 * of both fixture candidates.
	 */
	private final LoginEventUser user = new LoginEventUser("u", false);

	/** Section 901: interview -1 full with a place, -2 vacant, -3 past; candidate -161 booked -1. */
	@Before
	public void rows() {
		// Deletes run before inserts so the fixed negative ids never collide with rows left by an
		// earlier test or run. Every interview is posted OPEN, only -1 has a place with
		// coordinates, and -162 is in section 901 with no booking. Its stored interview date times
		// and -161's alternatives are cleared for the booking and alternatives tests.
		company().update("delete from interview where section_to_hire_id = 901; delete from interview_place where interview_id < 0;"
				+ " delete from interview_posting_status where interview_id < 0; delete from booking where interview_id < 0;"
				+ " delete from candidate where candidate_id < -160; delete from candidate_section_change where candidate_id < -160;"
				+ " insert into interview (interview_id, section_to_hire_id, start_datetime, capacity)"
				+ " values (-1, 901, current_date + 2, 1), (-2, 901, current_date + 3, 2), (-3, 901, current_date - 1, 1);"
				+ " insert into interview_posting_status (interview_id, status) values (-1, 'OPEN'), (-2, 'OPEN'), (-3, 'OPEN');"
				+ " insert into interview_place (interview_id, name, latitude, longitude) values (-1, 'A', 35.6, 139.7);"
				+ " insert into candidate (candidate_id, person_in_charge_id) values (-161, 16), (-162, 16);"
				+ " insert into candidate_section_change (candidate_id, section_to_hire_id) values (-161, 901), (-162, 901);"
				+ " insert into booking (booking_id, interview_id, candidate_id) values (-1, -1, -161);"
				+ " delete from alternatives where candidate_id = -161; delete from candidate_interview_datetime where candidate_id = -162");
		setField(user, "id", 16);
		login(user);
	}

	/**
	 * Passes only when the call throws IllegalStateException. A normal return reaches fail(),
	 * whose AssertionError is not caught, and any other exception propagates and errors the test.
	 */
	private static void fails(Runnable call) {
		try {
			call.run();
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	private static List<Long> ids(InterviewList list) {
		return list.asList().stream().map(Interview::id).collect(Collectors.toList());
	}

	/**
	 * Reads a private list field by reflection, e.g. size(x, "list"). A field that is not a List
	 * raises ClassCastException.
	 */
	private static int size(Object list, String field) {
		return ((List<?>) getField(list, field)).size();
	}

	@Test
	public void findsAnInterviewAndVerifiesItsCapacity() {
		assertTrue(interviews.findByID(-1L).interviewPlace().hasCoordinate());
		assertFalse(interviews.interview(-2L).hasInterviewPlace());
		// -2 has no bookings against capacity 2, so it passes. -1 is at 1 of 1 and -9 does not
		// exist, and both throw.
		interviews.verifyCapacity(-2L);
		fails(() -> interviews.verifyCapacity(-1L));
		fails(() -> interviews.verifyCapacity(-9L));
	}

	@Test
	public void searchesAndListsInterviews() {
		// Page(2, 2) returns only -2 out of the section's three interviews, while interviewCount
		// with a default Page reports all 3. Section 909 has none.
		assertEquals(asList(-2L), ids(interviews.interviewList(new InterviewCriteria(901, new Page(2, 2)))));
		assertEquals(3, interviews.interviewCount(new InterviewCriteria(901, new Page())));
		assertTrue(interviews.interviewList(new InterviewCriteria(909, new Page())).asList().isEmpty());
		// listAll orders -3, -1, -2, which is the order of their start dates (yesterday, +2, +3
		// days). Both booking lists drop the past -3 but keep the full -1.
		assertEquals(asList(-3L, -1L, -2L), ids(interviews.listAll(901)));
		assertEquals(asList(-1L, -2L), ids(interviews.listForBooking(901, -161)));
		assertEquals(asList(-1L, -2L), ids(interviews.listForCallcenterEntryRegister(901)));
		assertNotNull(interviews.findByIDForWebEntry(-2L, 901));
		assertNull(interviews.findByIDForWebEntry(-3L, 901));
	}

	@Test
	public void listsAlternativesAndJobOfferInterviewsByPlace() {
		// Both -1 and -2 start in the future, yet listFor(alternatives) returns only -2, and the
		// overload taking AlternativeType.ALL and "1" returns only -1.
		Alternatives alternatives = new Alternatives(1L, -161, "5", DayFactory.tomorrow().addPeriodDay(2), null, user);
		assertEquals(asList(-2L), ids(interviews.listFor(alternatives)));
		assertEquals(asList(-1L), ids(interviews.listFor(AlternativeType.ALL, alternatives.dayLimit(), "1", 901)));
		assertEquals(1, size(byPlace.listForAlternatives(alternatives), "list"));
		// Creates job offer -16 tied to section 901 through workplace -16. listOfJobOffer(-16)
		// then yields two entries.
		company().update("delete from job_offer where id = -16; delete from workplace where workplace_id = -16; insert into workplace"
				+ " (workplace_id, section_to_hire_id) values (-16, 901); insert into job_offer (id, title, job_description, income_input_method, workplace_id) values (-16, 't', 'd', 'i', -16)");
		assertEquals(2, size(byPlace.listOfJobOffer(-16), "list"));
	}

	@Test
	public void updatesRowPlaceAndStatus() {
		Interview interview = interviews.findByID(-1L);
		// Raising capacity from 1 to 3 means the single booking from -161 no longer fills it, so
		// canBooking can hold below.
		setField(interview, "capacity", 3);
		interviews.updateLimited(interview);
		interviews.updateStatus(-1L, OpenStatus.CLOSE);
		// Writing back a freshly read interview after the status change must keep both the CLOSE
		// status and the place, as the final asserts check.
		interviews.update(interviews.findByID(-1L));
		interview = interviews.findByID(-1L);
		assertTrue(interview.canBooking() && interview.hasInterviewPlace());
		assertEquals(OpenStatus.CLOSE, interview.status());
	}

	@Test
	public void propagatesInterviewsOfAGeneration() {
		Propagation propagation = propagations.prototype();
		Interview one = interviews.prototype(901);
		assertTrue(interviews.getInterviewID() > one.id());
		propagations.addInterview(one, propagation);
		assertEquals(propagation.getGenerationID(), propagations.findByInterview(one).getGenerationID());
		Propagation next = new Propagation(propagations.getGenerationID());
		// The next generation gets two new interviews and then loses them, so listAll(901) counts
		// the three fixtures plus one. verifyStatus passes for the first generation and throws for
		// the removed one.
		propagations.addInterviews(new InterviewList(asList(interviews.prototype(901), interviews.prototype(901))), next);
		propagations.removeInterviewsByGenerationID(next.getGenerationID());
		assertEquals(4, interviews.listAll(901).asList().size());
		propagations.verifyStatus(propagation.getGenerationID());
		fails(() -> propagations.verifyStatus(next.getGenerationID()));
		assertEquals(3, size(propagations.getGenerationIDs(), "ids"));
		assertEquals(2, size(propagations.getInterviewIDs(2), "ids"));
	}

	@Test
	public void countsBookingsBySection() {
		// listOf gives one entry per fixture interview in 901, while countOf gives 1 there and 0
		// for the empty section 909.
		assertEquals(3, bookingStatus.listOf(new Criteria(901)).asList().size());
		assertEquals(1, (int) bookingStatus.countOf(new Criteria(901)));
		assertEquals(0, (int) bookingStatus.countOf(new Criteria(909)));
		assertNotNull(bookingStatus.findByInterviewID(-1L));
	}

	/**
	 * Writes seven configuration columns at once from a literal tuple, plus the invitation mail
	 * day count, then returns eight values read back through configuration in the same order.
	 */
	private List<Object> settings(String values, int days) {
		company().update("update interview_schedule_configuration set (send_booking_mail_from_candidate_to_shop_user, send_interview_register_mail,"
				+ " use_interview_frame, not_send_notice_mail_entry_callcenter_user_change, alternatives_day_limit_max, job_find_alternatives_size_limit,"
				+ " reservation_deadline_hours) = (" + values + "); update interview_booking_invitation_expiration set mail_limit_day_count = " + days);
		return asList(configuration.isSendBookingMailFromCandidateToShopUser(), configuration.isSendInterviewRegisterMail(), configuration.useInterviewFrame(),
				configuration.isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange(), configuration.alternativesConfiguration().dayLimitMaxValue(),
				configuration.jobFindConfiguration().alternativesSizeLimit(), getField(configuration.findReservationDeadline(), "hours"),
				configuration.interviewBookingInvitationMailLimitDayCount());
	}

	@Test
	public void readsSettingsAndMailTemplates() {
		// The three calls run in order, and each readback matches its own write, so configuration
		// rereads the tables each time. The call inside the next assertion runs last, leaving 30,
		// 10, 24 and 3 stored.
		List<Object> changed = settings("false, true, true, false, 31, 11, 25", 8), again = settings("true, false, false, true, 32, 12, 26", 9);
		assertEquals(asList(true, false, true, false, 30, 10, 24, 3), settings("true, false, true, false, 30, 10, 24", 3));
		assertEquals(asList(false, true, true, false, 31, 11, 25, 8), changed);
		assertEquals(asList(true, false, false, true, 32, 12, 26, 9), again);
		assertEquals(4, getField(configuration.interviewScheduleConfigulation(4), "interviewBookingInvitationMailLimitDayCount"));
		assertEquals("面接のご予約", getField(mailTemplates.findBy(MailTemplateType.BOOKING), "subject"));
		assertEquals("面接予約完了", getField(mailTemplates.templateName(MailTemplateType.BOOKING), "name"));
	}

	@Test
	public void formatsUrls() {
		// Only -1 has a place, so -2 yields an empty string rather than a link.
		assertEquals("https://localhost/interview/-1/map", configuration.interviewPlaceMapDirectUrl(interviews.findByID(-1L)));
		assertEquals("", configuration.interviewPlaceMapDirectUrl(interviews.findByID(-2L)));
		Alternatives alternatives = new Alternatives(7L, -161, "5", null, null, user);
		assertEquals("https://localhost/booking/" + alternatives.requestPath(), configuration.interviewBookingUrl(alternatives));
		assertEquals("https://localhost/booking/%s", configuration.interviewBookingUrlFormat());
	}

	private Alternatives find(Alternatives a) {
		// The key is the second "/"-separated segment of requestPath, e.g. "x/y" gives "y". A path
		// without "/" throws ArrayIndexOutOfBoundsException.
		return alternatives.findByIdAndKey((Long) getField(a, "id"), a.requestPath().split("/")[1]);
	}

	@Test
	public void savesAndFindsAlternatives() {
		Alternatives first = alternatives.prototype(-161, user);
		// The second prototype is built from the first and carries a day limit seven days after
		// tomorrow.
		Alternatives second = alternatives.prototype(-161, first);
		assertEquals(DayFactory.tomorrow().addPeriodDay(7).asText(), second.dayLimit().asText());
		alternatives.save(first);
		alternatives.save(new AlternativesList(asList(second)));
		assertEquals(2, (int) alternatives.countByCandidateId(-161));
		// Once both are saved, only the second is found by id and key. The first still loads by id
		// alone with its day-limit range, and disableRequest(-161) later makes the second
		// unfindable too.
		assertNull(find(first));
		assertEquals(second.requestPath(), find(second).requestPath());
		assertNotNull(getField(alternatives.findByID((Long) getField(first, "id")), "requestDayLimitRange"));
		alternatives.disableRequest(-161);
		assertNull(find(second));
		assertTrue(alternatives.createId() > (Long) getField(second, "id"));
	}

	@Test
	public void booksAnInterviewOnce() {
		// -2 is vacant and -162 unbooked, so verifyNotBooked passes before save and throws once
		// the booking is stored.
		Booking booking = bookings.prototype(-2L, -162);
		assertFalse(bookings.prototype(-162).isBooked());
		assertFalse(bookings.findByCandidateId(-162).isBooked());
		bookings.verifyNotBooked(booking);
		bookings.save(booking);
		fails(() -> bookings.verifyNotBooked(booking));
		Booking found = bookings.findByCandidateId(-162);
		assertEquals(-162, (int) found.getCandidate().id());
		assertEquals(-1L, (long) bookings.findByID(-1L).interviewId());
		assertEquals(1, bookings.listByInterviewID(-2L).size());
		assertEquals(1, (int) bookings.countByCandidateId(-162));
		// saveInterviewDateTime stores the start of -2, current_date + 3, for -162.
		// cancelInterviewDateTime removes it, and cancel drops the booking, so the count returns
		// to 0.
		bookings.saveInterviewDateTime(found);
		String datetime = "select count(*) from candidate_interview_datetime where interview_datetime = current_date + 3 and candidate_id = -162";
		assertEquals(1, company().queryForInt(datetime));
		bookings.cancelInterviewDateTime(found);
		assertEquals(0, company().queryForInt(datetime));
		bookings.cancel(found);
		assertEquals(0, (int) bookings.countByCandidateId(-162));
	}

}

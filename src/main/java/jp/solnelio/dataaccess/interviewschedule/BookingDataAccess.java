/*
 * Reads and writes interview bookings through iBATIS statements whose names statementName builds
 * from this class. Prototypes take a fresh ID from getID and load the candidate through
 * CandidateRepository. Booking an interview time first cancels any earlier time for the booking,
 * then inserts the candidate together with the Interview loaded from InterviewRepository.
 * findByCandidateId returns a NoBooking instead of null, and verifyNotBooked relies on that when
 * it checks for double bookings.
 */
package jp.solnelio.dataaccess.interviewschedule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.hiringprocess.CandidateRepository;
import jp.solnelio.model.interviewschedule.booking.Booking;
import jp.solnelio.model.interviewschedule.booking.BookingRepository;
import jp.solnelio.model.interviewschedule.booking.NoBooking;
import jp.solnelio.model.interviewschedule.interview.Interview;
import jp.solnelio.model.interviewschedule.interview.InterviewRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("bookingRepository")
public class BookingDataAccess implements BookingRepository {

	@Autowired
	SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	CandidateRepository candidateRepository;

	@Autowired
	InterviewRepository interviewRepository;

	@Override
	public Booking findByID(Long interviewId) {
		String statementName = statementName("findByID");
		// Returns null when no row matches; the caller must handle that.
		return (Booking) sqlMapClientTemplate.queryForObject(statementName, interviewId);
	}

	@Override
	public Booking prototype(Integer candidateId) {
		Long id = getId();
		// The candidate comes from the job-find lookup, not from findById.
		Candidate candidate = candidateRepository.findByIdForJobFind(candidateId);
		return new Booking(id, candidate);
	}

	@Override
	public Booking prototype(Long interviewId, Integer candidateId) {
		Long id = getId();
		Candidate candidate = candidateRepository.findByIdForJobFind(candidateId);
		// Same as the one-argument prototype, but also records the interview being booked.
		return new Booking(id, interviewId, candidate);
	}

	@Override
	public void save(Booking booking) {
		String statementName = statementName("save");
		sqlMapClientTemplate.insert(statementName, booking);
	}

	@Override
	public void saveInterviewDateTime(Booking booking) {
		// Clears the booking's previous interview time first, so saving a new one does not leave
		// the old entry in place.
		cancelInterviewDateTime(booking);
		Interview interview = interviewRepository.findByID(booking.interviewId());
		// The statement reads both objects under the keys "candidate" and "interview".
		Map map = new HashMap();
		map.put("candidate", booking.getCandidate());
		map.put("interview", interview);

		String statementName = statementName("saveInterviewDateTime");
		sqlMapClientTemplate.insert(statementName, map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Booking> listByInterviewID(Long interviewId) {
		String statementName = statementName("listByInterviewID");
		return sqlMapClientTemplate.queryForList(statementName, interviewId);
	}

	@Override
	public void cancel(Booking booking) {
		String statementName = statementName("cancel");
		sqlMapClientTemplate.delete(statementName, booking);
	}

	@Override
	public void cancelInterviewDateTime(Booking booking) {
		String statementName = statementName("cancelInterviewDateTime");
		// Runs through insert, not delete, so the statement itself decides what cancelling writes.
		sqlMapClientTemplate.insert(statementName, booking);
	}

	@Override
	public Booking findByCandidateId(Integer candidateId) {
		String statementName = statementName("findByCandidateId");
		Booking b =  (Booking) sqlMapClientTemplate.queryForObject(statementName, candidateId);
		if (b == null)
			return new NoBooking();
		return b;
	}

	@Override
	public void verifyNotBooked(Booking booking) {
		// Throws IllegalStateException, with a message saying the candidate is already booked and
		// cannot book twice.
		if (findByCandidateId(booking.getCandidate().id()).isBooked())
			throw new IllegalStateException("予約済です。二重の予約はできません。");
	}

	@Override
	public Integer countByCandidateId(Integer candidateId) {
		String statementName = statementName("countByCandidateId");
		// No unboxing, so a null count reaches the caller as null.
		return (Integer) sqlMapClientTemplate.queryForObject(statementName, candidateId);
	}

	private Long getId() {
		String statementName = statementName("getID");
		// Each call takes a new value from the getID statement.
		return (Long) sqlMapClientTemplate.queryForObject(statementName);
	}

	/**
	 * For example, "save" gives "jp.solnelio.dataaccess.interviewschedule.BookingDataAccess.save". The
	 * class literal keeps the name fixed even when getClass() would return a subclass or proxy.
	 */
	private String statementName(String localName) {
		return String.format("%s.%s", BookingDataAccess.class.getName(), localName);
	}
}

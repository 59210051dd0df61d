/*
 * Persists interviews through iBATIS statements whose names statementName builds from this class.
 * An interview is stored in three parts: the main row, an optional interview-place row and a
 * posting-status row. Every write rebuilds the place and status parts by deleting them and
 * inserting them again. A full update deletes the interview and runs save again, while
 * updateLimited changes the main row in place. Lookups either return null or throw when no row
 * matches, depending on the method, and the alternatives queries combine configuration values with
 * the candidate's section to hire.
 */
package jp.solnelio.dataaccess.interviewschedule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.hiringprocess.CandidateRepository;
import jp.solnelio.model.interviewschedule.booking.alternatives.AlternativeType;
import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.configuration.InterviewScheduleConfigurationRepository;
import jp.solnelio.model.interviewschedule.configuration.ReservationDeadline;
import jp.solnelio.model.interviewschedule.configuration.jobfind.JobFindConfiguration;
import jp.solnelio.model.interviewschedule.datetime.date.Day;
import jp.solnelio.model.interviewschedule.interview.Interview;
import jp.solnelio.model.interviewschedule.interview.InterviewFactory;
import jp.solnelio.model.interviewschedule.interview.InterviewList;
import jp.solnelio.model.interviewschedule.interview.InterviewRepository;
import jp.solnelio.model.interviewschedule.interview.OpenStatus;
import jp.solnelio.model.interviewschedule.interview.criteria.InterviewCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository("interviewRepository")
public class InterviewDataAccess implements InterviewRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	private InterviewScheduleConfigurationRepository configurationRepository;

	@Autowired
	private CandidateRepository candidateRepository;

	@Override
	public Interview interview(Long id) {
		String statementName = statementName("findByID");
		return (Interview) sqlMapClientTemplate.queryForObject(statementName, id);
	}

	@Override
	public int interviewCount(InterviewCriteria criteria) {
		String statementName = statementName("countByCriteria");
		// Unboxing throws NullPointerException if the count statement returns no value.
		return (Integer) sqlMapClientTemplate.queryForObject(statementName, criteria);
	}

	@Override
	public InterviewList interviewList(InterviewCriteria criteria) {
		Page page = criteria.page();
		int count = interviewCount(criteria);
		// The page gets its total before the early return, so an empty result still reports a
		// count of 0.
		page.setCount(count);
		if (count == 0)
			return new InterviewList(page);

		String statementName = statementName("findByCriteria");
		List list = sqlMapClientTemplate.queryForList(statementName, criteria);
		return new InterviewList(page, list);
	}

	@Override
	public InterviewList listAll(Integer sectionToHireId) {
		String statementName = statementName("listAll");
		List list = sqlMapClientTemplate.queryForList(statementName, sectionToHireId);
		return new InterviewList(list);
	}

	@Override
	public Interview findByID(Long id) {
		String statementName = statementName("findByID");
		Interview interview = (Interview) sqlMapClientTemplate.queryForObject(statementName, id);
		// Throws IllegalStateException with the ID in the message, so callers such as
		// verifyCapacity need no null check.
		if (interview == null)
			throw new IllegalStateException(String.format("%s (id=%d)", "該当する面接がありません。", id));
		return interview;
	}

	@Override
	public Interview findByIDForWebEntry(Long interviewId, Integer sectionToHireId) {
		JobFindConfiguration configuration = configurationRepository.jobFindConfiguration();
		Map param = new HashMap();
		param.put("interviewId", interviewId);
		param.put("sectionToHireId", sectionToHireId);
		// The web-entry lookup is capped by the job-find alternatives size limit, and the result
		// may be null.
		param.put("sizeLimit", configuration.alternativesSizeLimit());

		String statementName = statementName("findByIDForWebEntry");
		return (Interview) sqlMapClientTemplate.queryForObject(statementName, param);
	}

	@Override
	public void update(Interview interview) {
		// The delete runs first, so save can insert a row with the same ID again.
		cancel(interview);
		save(interview);
	}

	@Override
	public void updateLimited(Interview interview) {
		String statementName = statementName("updateLimited");
		// Changes the main row in place instead of deleting it, then rebuilds the place and
		// posting-status rows as save does.
		sqlMapClientTemplate.update(statementName, interview);
		saveInterviewPlace(interview);
		savePostingStatus(interview.id(), interview.status());
	}

	@Override
	public void updateStatus(Long id, OpenStatus status) {
		// Only the posting-status row is replaced; the interview row is left as it is.
		savePostingStatus(id, status);
	}

	@Override
	public void verifyCapacity(Long interviewId) {
		// A missing interview fails here with findByID's exception before the capacity check.
		Interview interview = findByID(interviewId);
		if (!interview.canBooking())
			throw new IllegalStateException("定員オーバーです。");
	}

	@Override
	public InterviewList listFor(Alternatives alternatives) {
		// Loads the candidate only to get its section to hire for the general overload.
		Candidate candidate = candidateRepository.findById(alternatives.candidateId());
		return listFor(alternatives.type(), alternatives.dayLimit(), alternatives.sizeLimit(),
				candidate.sectionToHireId());
	}

	@Override
	public InterviewList listFor(AlternativeType type, Day dayLimit, String sizeLimit, Integer sectionToHireId) {
		// The reservation deadline is read from configuration on every call.
		ReservationDeadline deadline = configurationRepository.findReservationDeadline();
		Map param = new HashMap();
		param.put("type", type);
		// The day is sent as text, and the statement compares it in that form.
		param.put("dayLimit", dayLimit.asText());
		param.put("sizeLimit", sizeLimit);
		param.put("sectionToHireId", sectionToHireId);
		param.put("reservationDeadline", deadline);

		String statementName = statementName("listForAlternatives");
		List list = sqlMapClientTemplate.queryForList(statementName, param);
		return new InterviewList(list);
	}

	@Override
	public InterviewList listForBooking(Integer sectionToHireId, Integer candidateId) {
		Map param = new HashMap();
		param.put("sectionToHireId", sectionToHireId);
		param.put("candidateId", candidateId);

		String statementName = statementName("listForBooking");
		List list = sqlMapClientTemplate.queryForList(statementName, param);
		return new InterviewList(list);
	}

	@Override
	public InterviewList listForCallcenterEntryRegister(Integer sectionToHireId) {
		String statementName = statementName("listForCallcenterEntryRegister");
		List list = sqlMapClientTemplate.queryForList(statementName, sectionToHireId);
		return new InterviewList(list);
	}

	@Override
	public Interview prototype(Integer sectionToHireId) {
		// Takes a new ID from the sequence on each call.
		return InterviewFactory.prototype(getInterviewID(), sectionToHireId);
	}

	@Override
	public Long getInterviewID() {
		String statementName = statementName("getID");
		return (Long) sqlMapClientTemplate.queryForObject(statementName);
	}

	/**
	 * Used only by update, just before save.
	 */
	private void cancel(Interview interview) {
		String statementName = statementName("cancel");
		sqlMapClientTemplate.delete(statementName, interview);
	}

	/**
	 * Package-private so InterviewPropagationDataAccess can store interviews with the same three
	 * writes.
	 */
	void save(Interview interview) {
		String statementName = statementName("save");
		sqlMapClientTemplate.insert(statementName, interview);
		saveInterviewPlace(interview);
		savePostingStatus(interview.id(), interview.status());
	}

	private void savePostingStatus(Long id, OpenStatus status) {
		Map post = new HashMap();
		post.put("interviewId", id);
		post.put("status", status);
		// The delete before the insert keeps at most the one status row that this code writes for
		// the interview.
		sqlMapClientTemplate.delete(statementName("deletePostingStatus"), post);
		sqlMapClientTemplate.insert(statementName("savePostingStatus"), post);
	}

	private void saveInterviewPlace(Interview interview) {
		// The delete always runs, so an interview that no longer has a place loses its old place
		// row.
		sqlMapClientTemplate.delete(statementName("deleteInterviewPlace"), interview);
		if (interview.hasInterviewPlace())
			sqlMapClientTemplate.insert(statementName("saveInterviewPlace"), interview);
	}

	/**
	 * For example, "cancel" gives
	 * "jp.solnelio.dataaccess.interviewschedule.InterviewDataAccess.cancel".
	 */
	private String statementName(String localName) {
		return String.format("%s.%s", InterviewDataAccess.class.getName(), localName);
	}

}

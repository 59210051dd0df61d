/*
 * Lists and counts interviews for the booking-status screen by passing a Criteria object to iBATIS
 * statements named after this class. Single-interview lookups are delegated to
 * InterviewDataAccess, so they share its rule that a missing interview is an error.
 */
package jp.solnelio.dataaccess.interviewschedule;

import java.util.List;

import jp.solnelio.model.interviewschedule.bookingstatus.BookingStatusRepository;
import jp.solnelio.model.interviewschedule.bookingstatus.criteria.Criteria;
import jp.solnelio.model.interviewschedule.interview.Interview;
import jp.solnelio.model.interviewschedule.interview.InterviewList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("bookingStatusRepository")
public class BookingStatusDataAccess implements BookingStatusRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	private InterviewDataAccess interviewDataAccess;

	@SuppressWarnings("unchecked")
	@Override
	public InterviewList listOf(Criteria criteria) {
		// The raw list from iBATIS is wrapped in an InterviewList without any conversion.
		List interviews = sqlMapClientTemplate.queryForList(getClass().getName() + ".listByCriteria", criteria);
		return new InterviewList(interviews);
	}

	@Override
	public Integer countOf(Criteria criteria) {
		Integer count = (Integer) sqlMapClientTemplate.queryForObject(getClass().getName() + ".countByCriteria", criteria);
		if (count == null)
			return new Integer(0);
		return count;
	}

	@Override
	public Interview findByInterviewID(Long interviewId) {
		// Throws IllegalStateException when no interview has this ID, because
		// InterviewDataAccess.findByID does.
		return interviewDataAccess.findByID(interviewId);
	}
}

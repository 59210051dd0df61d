/*
 * Loads the call-center interview booking invitation parameter for a set of alternatives, using
 * one iBATIS query whose statement id comes from the runtime class name.
 */
package jp.solnelio.dataaccess.interviewschedule.notification.parameter.interviewbookinginvitation.forcallcenter;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.notification.parameter.interviewbookinginvitation.forcallcenter.InterviewBookingInvitationParameter;
import jp.solnelio.model.interviewschedule.notification.parameter.interviewbookinginvitation.forcallcenter.InterviewBookingInvitationParameterRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewBookingInvitationParameterRepository")
public class InterviewBookingInvitationParameterDataAccess implements InterviewBookingInvitationParameterRepository {

	/**
	 * Filled by Spring; findBy uses it directly, so it must be injected before any lookup.
	 */
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public InterviewBookingInvitationParameter findBy(Alternatives alternatives) {
		// getClass() gives the runtime class, so a subclass would look for its statement under its
		// own name. The mapped statement must return this parameter type or null, or the cast
		// fails.
		return (InterviewBookingInvitationParameter) sqlMapClientTemplate.queryForObject(getClass().getName()
				+ ".findByAlternatives", alternatives);
	}

}

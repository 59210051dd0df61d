/*
 * Stores and loads candidate alternatives records through iBATIS statements named after this
 * class. New records take their ID from the getID statement, and limits come from the
 * interview-schedule configuration. Each non-null record built or loaded here through adding gets
 * two date ranges that are not read from the database: the allowed day-limit window and the
 * request window. Because both ranges are computed from the current day and the configuration, the
 * same record can get different ranges on different days.
 */
package jp.solnelio.dataaccess.interviewschedule;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.booking.alternatives.AlternativesList;
import jp.solnelio.model.interviewschedule.booking.alternatives.AlternativesRepository;
import jp.solnelio.model.interviewschedule.booking.alternatives.Request;
import jp.solnelio.model.interviewschedule.configuration.InterviewScheduleConfigurationRepository;
import jp.solnelio.model.interviewschedule.configuration.alternatives.AlternativesConfiguration;
import jp.solnelio.model.interviewschedule.date.DateTime;
import jp.solnelio.model.interviewschedule.datetime.date.DateRange;
import jp.solnelio.model.interviewschedule.datetime.date.Day;
import jp.solnelio.model.interviewschedule.datetime.date.DayFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Covers the raw Map used for the statement parameters.
 */
@SuppressWarnings("unchecked")
@Repository("alternativesRepository")
public class AlternativesDataAccess implements AlternativesRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	private InterviewScheduleConfigurationRepository configurationRepository;

	@Override
	public Alternatives prototype(Integer candidateId, LoginEventUser login) {
		AlternativesConfiguration configuration = configurationRepository.alternativesConfiguration();
		Long id = (Long) sqlMapClientTemplate.queryForObject(getClass().getName() + ".getID");
		String sizeLimit = configuration.sizeLimitDefaultValue();
		// With a default of 7 and tomorrow as day D, the proposed day limit is D+7.
		Day dayLimit = DayFactory.tomorrow().addPeriodDay(configuration.dayLimitDefaultValue());
		DateRange dayLimitRange = createDayLimitRange();
		Alternatives a = new Alternatives(id, candidateId, sizeLimit, dayLimit, dayLimitRange, login);
		// Applies the same range as createDayLimitRange, plus the request window derived from the
		// record's request date.
		adding(a);
		return a;
	}

	@Override
	public Alternatives prototype(Integer candidateId, Alternatives before) {
		// Unlike the other prototype, this result does not go through adding, so its date ranges
		// are not filled here.
		Long id = (Long) sqlMapClientTemplate.queryForObject(getClass().getName() + ".getID");
		Request request = new Request();
		return new Alternatives(id, candidateId, request, before);
	}

	@Override
	public void save(Alternatives alternatives) {
		// Runs before the insert, so the candidate's earlier requests are disabled before the new
		// one is written.
		disableRequest(alternatives.candidateId());
		sqlMapClientTemplate.insert(getClass().getName() + ".save", alternatives);
	}

	@Override
	public void save(AlternativesList list) {
		// Saves in list order, and each element runs its own disableRequest before its insert.
		for (Alternatives a : list.alternativesList())
			save(a);
	}

	@Override
	public Alternatives findByID(Long alternativesId) {
		Alternatives a = (Alternatives) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findByID", alternativesId);
		// A missing row comes back as null, and adding leaves it untouched.
		adding(a);
		return a;
	}

	@Override
	public Alternatives findByIdAndKey(Long id, String requestKey) {
		// Keys must match the property names the findByIdAndKey statement reads.
		Map map = new HashMap();
		map.put("alternativesID", id);
		map.put("requestKey", requestKey);
		Alternatives a = (Alternatives) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findByIdAndKey", map);
		adding(a);
		return a;
	}

	@Override
	public void disableRequest(Integer candidateId) {
		sqlMapClientTemplate.update(getClass().getName() + ".disableRequest", candidateId);
	}

	private void adding(Alternatives alternatives) {
		// Lets both finders pass a missing row straight through as null.
		if (alternatives == null)
			return;
		alternatives.dayLimitRange(createDayLimitRange());
		alternatives.requestDayLimitRange(createRequestDayLimitRange(alternatives.requestDate()));
	}

	@Override
	public long createId() {
		// Unboxing the cast result throws NullPointerException if the statement returns no value.
		return (Long) sqlMapClientTemplate.queryForObject(getClass().getName() + ".getID");
	}

	@Override
	public Integer countByCandidateId(Integer candidateId) {
		// The query result is returned as is, so a null result reaches the caller as null.
		return (Integer) sqlMapClientTemplate.queryForObject(getClass().getName() + ".getCandidateId", candidateId);
	}

	private DateRange createDayLimitRange() {
		AlternativesConfiguration configuration = configurationRepository.alternativesConfiguration();
		Day day = DayFactory.tomorrow();
		// With a maximum of 30, the range runs from tomorrow D to D+30.
		Day dayLimit = day.addPeriodDay(configuration.dayLimitMaxValue());
		return new DateRange(day, dayLimit);
	}

	private DateRange createRequestDayLimitRange(DateTime requestDate) {
		Integer mailLimitDayCount = configurationRepository.interviewBookingInvitationMailLimitDayCount();
		// The window starts on the request's date, so a request made on day R with a count of 5
		// gives R to R+5.
		Day day = requestDate.date();
		Day dayLimit = day.addPeriodDay(mailLimitDayCount);
		return new DateRange(day, dayLimit);
	}

}

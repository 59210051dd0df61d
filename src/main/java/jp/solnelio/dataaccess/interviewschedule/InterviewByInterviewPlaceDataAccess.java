/*
 * Lists interviews grouped by interview place, either for one job offer or for the choices in an
 * alternatives record. The job-offer query is capped by the alternatives size limit from the
 * job-find configuration. Both methods wrap the raw iBATIS result in an
 * InterviewByInterviewPlaceList.
 */
package jp.solnelio.dataaccess.interviewschedule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.configuration.InterviewScheduleConfigurationRepository;
import jp.solnelio.model.interviewschedule.configuration.jobfind.JobFindConfiguration;
import jp.solnelio.model.interviewschedule.interview.InterviewByInterviewPlaceList;
import jp.solnelio.model.interviewschedule.interview.InterviewByInterviewPlaceRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewByInterviewPlaceRepository")
public class InterviewByInterviewPlaceDataAccess implements InterviewByInterviewPlaceRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	private InterviewScheduleConfigurationRepository configurationRepository;

	@SuppressWarnings("unchecked")
	@Override
	public InterviewByInterviewPlaceList listOfJobOffer(Integer jobOfferId) {
		// The configuration is read on every call, so a changed limit applies to the next query.
		JobFindConfiguration configuration = configurationRepository.jobFindConfiguration();
		Map param = new HashMap();
		param.put("jobOfferId", jobOfferId);
		// Sent to the listOfJobOffer statement as "sizeLimit", next to "jobOfferId".
		param.put("sizeLimit", configuration.alternativesSizeLimit());
		List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listOfJobOffer", param);
		return new InterviewByInterviewPlaceList(list);
	}

	@Override
	public InterviewByInterviewPlaceList listForAlternatives(Alternatives alternatives) {
		// Passes the Alternatives object itself, so the statement reads its properties directly
		// instead of map keys.
		List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listForAlternatives", alternatives);
		return new InterviewByInterviewPlaceList(list);
	}

}

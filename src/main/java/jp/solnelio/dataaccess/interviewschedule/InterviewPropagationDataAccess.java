/*
 * Groups interviews into generations so that interview settings can be propagated and checked for
 * concurrent changes. A Propagation row is saved first, then each interview is stored through
 * InterviewDataAccess.save and linked to the generation ID. When a generation is removed, an
 * obsolete marker is written before its rows are deleted, and verifyStatus reads that marker to
 * reject work based on stale data. Interview and generation IDs each come from their own sequence,
 * one query per ID.
 */
package jp.solnelio.dataaccess.interviewschedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.interviewschedule.interview.Interview;
import jp.solnelio.model.interviewschedule.interview.InterviewList;
import jp.solnelio.model.interviewschedule.interviewsetting.propagation.GenerationIDs;
import jp.solnelio.model.interviewschedule.interviewsetting.propagation.InterviewIDs;
import jp.solnelio.model.interviewschedule.interviewsetting.propagation.InterviewPropagationRepository;
import jp.solnelio.model.interviewschedule.interviewsetting.propagation.Propagation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewPropagationRepository")
public class InterviewPropagationDataAccess implements InterviewPropagationRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	private InterviewDataAccess interviewDataAccess;

	@Override
	public Propagation prototype() {
		Long id = getGenerationID();
		return new Propagation(id);
	}

	@Override
	public Propagation findByInterview(Interview interview) {
		// Resolves the interview to its generation ID, then loads the generation; a null ID is
		// passed on to the second query unchanged.
		Long generationID = (Long) sqlMapClientTemplate.queryForObject(
				getClass().getName() + ".findGeneraionIDByInterviewId", interview.id());
		return (Propagation) sqlMapClientTemplate.queryForObject(
				getClass().getName() + ".findByGanarationID", generationID);
	}
	
	@Override
	public void addInterview(Interview interview, Propagation propagation) {
		// The generation row is written before any interview is linked to it.
		save(propagation);
		saveInterview(interview, propagation.getGenerationID());
	}
	
	@Override
	public void addInterviews(InterviewList list, Propagation propagation) {
		save(propagation);
		Long generationId = propagation.getGenerationID();
		for (Interview interview : list.asList())
			saveInterview(interview, generationId);
	}

	@Override
	public InterviewIDs getInterviewIDs(int size) {
		List ids = new ArrayList();
		// Runs one sequence query per ID, so a size of 0 gives an empty InterviewIDs and a size of
		// 4 runs four queries.
		for (int i = 0; i< size; i++) {
			Long id = interviewDataAccess.getInterviewID();
			ids.add(id);
		}
		return new InterviewIDs(ids);
	}

	@Override
	public Long getGenerationID() {
		return (Long) sqlMapClientTemplate.queryForObject(getClass().getName() + ".getID");
	}
	
	@Override
	public GenerationIDs getGenerationIDs() {
		// Always reserves three generation IDs.
		return getGenerationIDs(3);
	}

	@Override
	public void removeInterviewsByGenerationID(Long generationID) {
		// The obsolete marker is written before the delete, so verifyStatus can still detect a
		// removed generation after its rows are gone.
		sqlMapClientTemplate.insert(getClass().getName() + ".obsolete", generationID);
		sqlMapClientTemplate.delete(getClass().getName() + ".deleteByGenerationID", generationID);
	}

	@Override
	public void verifyStatus(Long generationID) {
		// Unboxing throws NullPointerException if isObsoleted returns no value; a true result
		// throws with a message that another user may have changed the content.
		if ((Boolean) sqlMapClientTemplate.queryForObject(getClass().getName() + ".isObsoleted", generationID))
			throw new IllegalStateException(String.format("%s (id=%d)", "他の利用者が内容を変更した可能性があります。", generationID));
	}

	private GenerationIDs getGenerationIDs(int size) {
		GenerationIDs list = new GenerationIDs();
		// Counts from 1 through size, so a size of 3 adds three IDs in the order they were drawn.
		for (int i=1; i<=size; i++)
			list.addID(getGenerationID());
		return list;

	}
	
	private void save(Propagation  propagation) {
		sqlMapClientTemplate.insert(getClass().getName() + ".save", propagation);
	}

	private void saveInterview(Interview interview, Long generationId) {
		// Writes the interview row, place and posting status before linking the interview to its
		// generation.
		interviewDataAccess.save(interview);
		Map map = new HashMap();
		map.put("interviewID", interview.id());
		map.put("generationID", generationId);
		sqlMapClientTemplate.insert(getClass().getName() + ".saveInterviewGenerations", map);
	}

}

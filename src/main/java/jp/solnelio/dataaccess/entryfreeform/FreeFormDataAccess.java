/*
 * Looks up questionnaires in two ways: directly through a mapped SQL statement, or by resolving a
 * candidate's questionnaire id through the detail-entry repository and then fetching it from the
 * questionnaire repository. Every method returns a new empty Questionnaire instead of null when
 * nothing is found.
 */
package jp.solnelio.dataaccess.entryfreeform;

import jp.solnelio.model.detailentry.DetailEntryRepository;
import jp.solnelio.model.entryfreeform.FreeFormRepository;
import jp.solnelio.model.questionnaire.Questionnaire;
import jp.solnelio.model.questionnaire.QuestionnaireRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("freeFormRepository")
public class FreeFormDataAccess implements FreeFormRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	private DetailEntryRepository detailEntryRepository;

	@Autowired
	private QuestionnaireRepository questionnaireRepository;

	public Questionnaire findCallcenterQuestionnaire() {
		String statement = statementName("findCallcenterQuestionnaire");
		Questionnaire questionnaire = (Questionnaire) sqlMapClientTemplate.queryForObject(statement);
		// Callers never receive null here; a missing row yields a blank Questionnaire.
		if (null == questionnaire) return new Questionnaire();
		return questionnaire;
	}

	public Questionnaire findQuestionnaireByCandidateId(Integer candidateId) {
		Long questionnaireId = detailEntryRepository.findQuestionnaireIdByCandidateId(candidateId);
		// Stops before the second lookup when the candidate has no questionnaire id, and returns a
		// blank Questionnaire.
		if (null == questionnaireId) return new Questionnaire();
		Questionnaire questionnaire = questionnaireRepository.fingById(questionnaireId);
		if (null == questionnaire) return new Questionnaire();
		return questionnaire;
	}

	private String statementName(String statementName) {
		// Builds a fully qualified statement id, e.g.
		// "jp.solnelio.dataaccess.entryfreeform.FreeFormDataAccess.findCallcenterQuestionnaire",
		// so the SQL map namespace must equal this class name.
		return String.format("%s.%s", FreeFormDataAccess.class.getName(), statementName);
	}
}

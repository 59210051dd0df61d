/*
 * Reads and writes free-form questionnaire responses through SQL map statements named after this
 * class. Each write inserts the response row, then each answer row followed by that answer's value
 * rows, and finally a link row tying the response to an entry or a candidate. snapshot runs the
 * "AtEntry" statements on a factory-converted response and links it to an entry. register and
 * modify use the plain statements and link to a candidate. modify first deletes the existing link,
 * values, answers and response, then inserts everything again.
 */
package jp.solnelio.dataaccess.entryfreeform.response;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.entryfreeform.response.FreeFormResponseFactory;
import jp.solnelio.model.entryfreeform.response.FreeFormResponseRepository;
import jp.solnelio.model.questionnaire.response.Answer;
import jp.solnelio.model.questionnaire.response.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("freeFormResponseRepository")
public class FreeFormResponseDataAccess implements FreeFormResponseRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Autowired
	private FreeFormResponseFactory freeFormResponseFactory;

	/**
	 * Each of the four id getters returns the Long produced by a parameterless statement of the
	 * same name.
	 */
	public Long getResponseId() {
		String statement = statementName("getResponseId");
		return (Long) sqlMapClientTemplate.queryForObject(statement);
	}

	public Long getResponseAtEntryId() {
		String statement = statementName("getResponseAtEntryId");
		return (Long) sqlMapClientTemplate.queryForObject(statement);
	}

	public Long getAnswerId() {
		String statement = statementName("getAnswerId");
		return (Long) sqlMapClientTemplate.queryForObject(statement);
	}

	public Long getAnswerAtEntryId() {
		String statement = statementName("getAnswerAtEntryId");
		return (Long) sqlMapClientTemplate.queryForObject(statement);
	}

	public Response findByCandidateId(Integer candidateId) {
		// Resolves the entry id first, then looks up the response by that entry id; a new empty
		// Response stands in when the second query finds nothing.
		Integer entryId = (Integer) sqlMapClientTemplate.queryForObject(statementName("findEntryIdByCandidateId"), candidateId);
		Response response = (Response) sqlMapClientTemplate.queryForObject(statementName("findByEntryId"), entryId);
		if (null == response) return new Response();
		return response;
	}

	/**
	 * Unlike findByCandidateId, both prototype lookups return the statement's result as is, so
	 * callers may receive null.
	 */
	public Response prototypeByQuestionnaireIdForWebEntry(Long questionnaireId) {
		String statement = statementName("prototypeByQuestionnaireIdForWebEntry");
		return (Response) sqlMapClientTemplate.queryForObject(statement, questionnaireId);
	}

	public Response prototypeByQuestionnaireIdForDirectEntry(Long questionnaireId) {
		String statement = statementName("prototypeByQuestionnaireIdForDirectEntry");
		return (Response) sqlMapClientTemplate.queryForObject(statement, questionnaireId);
	}

	public void snapshot(Integer entryId, Response response) {
		registerAtEntry(entryId, response);
	}

	public void register(Integer candidateId, Response response) {
		registerAtModify(candidateId, response);
	}

	public void modify(Integer entryId, Response response) {
		// Old rows are removed before the new ones are inserted. modify passes its entryId
		// argument on as the candidate id of the new link row.
		deleteAtModify(entryId, response);
		registerAtModify(entryId, response);
	}

	private void deleteAtModify(Integer entryId, Response response) {
		// Deletion runs from the link row down. For each answer, its values are deleted before its
		// answer rows, and the response row goes last. The answer delete is keyed by response id,
		// so with three answers it runs three times for the same response.
		sqlMapClientTemplate.delete(statementName("deleteResponseCandidate"), entryId);
		for (Answer answer: response.getAnswers()) {
			sqlMapClientTemplate.delete(statementName("deleteAnswerValue"), answer.getId());
			sqlMapClientTemplate.delete(statementName("deleteAnswer"), answer.getResponseId());
		}
		sqlMapClientTemplate.delete(statementName("delete"), response.getId());
	}

	private void registerAnswerValueAtEntry(Answer answer) {
		List<String> values;
		// A null value list still writes one row holding an empty string, whereas an empty list
		// writes none. A list of ["a", "b"] writes two rows that share the answer id.
		if (null == answer.getValues()) {
			values = Arrays.asList("");
		} else {
			values = answer.getValues();
		}
		for (String value: values) {
			Map params = new HashMap();
			params.put("value", value);
			params.put("answerId", answer.getId());
			sqlMapClientTemplate.insert(statementName("registerAnswerValueAtEntry"), params);
		}
	}

	private void registerAnswerValue(Answer answer) {
		List<String> values;
		if (null == answer.getValues()) {
			values = Arrays.asList("");
		} else {
			values = answer.getValues();
		}
		for (String value: values) {
			Map params = new HashMap();
			params.put("value", value);
			params.put("answerId", answer.getId());
			sqlMapClientTemplate.insert(statementName("registerAnswerValue"), params);
		}
	}

	private void registerAtEntry(Integer entryId, Response response) {
		// The converted response replaces the argument, so every insert below and the entry link
		// use the ids it carries.
		response = freeFormResponseFactory.convertIdAtEntry(response);
		sqlMapClientTemplate.insert(statementName("registerAtEntry"), response);

		for (Answer answer: response.getAnswers()) {
			// Each answer is inserted before its values because the value rows are keyed by
			// answer.getId().
			sqlMapClientTemplate.insert(statementName("registerAnswerAtEntry"), answer);
			registerAnswerValueAtEntry(answer);
		}
		registerResponseEntry(entryId, response);
	}

	private void registerAtModify(Integer candidateId, Response response) {
		// Unlike registerAtEntry, no factory conversion happens here; the response and its answers
		// are inserted with the ids they already carry.
		sqlMapClientTemplate.insert(statementName("register"), response);
		for (Answer answer: response.getAnswers()) {
			sqlMapClientTemplate.insert(statementName("registerAnswer"), answer);
			registerAnswerValue(answer);
		}
		registerResponseCandidate(candidateId, response);
	}

	private void registerResponseEntry(Integer entryId, Response response) {
		Map params = new HashMap();
		params.put("entryId", entryId);
		// The map keys entryId and responseId are the parameter names the mapped statement reads.
		params.put("responseId", response.getId());
		sqlMapClientTemplate.insert(statementName("registerResponseEntry"), params);
	}

	private void registerResponseCandidate(Integer candidateId, Response response) {
		Map params = new HashMap();
		params.put("candidateId", candidateId);
		params.put("responseId", response.getId());
		sqlMapClientTemplate.insert(statementName("registerResponseCandidate"), params);
	}

	private String statementName(String statementName) {
		// Statement ids are prefixed with this class's fully qualified name, so they resolve only
		// within a SQL map namespace of that name.
		return String.format("%s.%s", FreeFormResponseDataAccess.class.getName(), statementName);
	}
}

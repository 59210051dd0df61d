/*
 * Tests free-form response storage for a candidate: snapshotting a direct-entry prototype,
 * registering a web-entry response, and then modifying its answers.
 */
package jp.solnelio.dataaccess.entryfreeform.response;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.questionnaire.response.Answer;
import jp.solnelio.model.questionnaire.response.Response;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FreeFormResponseDataAccessTest extends DataAccessTestCase {

    @Autowired
    private FreeFormResponseDataAccess dataAccess;

    @Test
    public void snapshotRegisterAndModify() {
        // The negated response id serves as entry id, candidate id and questionnaire id all at
        // once.
        Long id = dataAccess.getResponseId();
        int entry = -id.intValue();
        assertNull(dataAccess.findByCandidateId(entry).getId());
        // A single question for questionnaire entry gives each prototype exactly one answer.
        company().update("insert into question (question_id, questionnaire_id) values (nextval('question_seq'), ?); insert into candidate (candidate_id) values (?)", entry, entry);
        Response response = dataAccess.prototypeByQuestionnaireIdForDirectEntry((long) entry);
        // The snapshot must store the prototype's response id against the entry, as found through
        // answer_at_entry joined with response_entry.
        dataAccess.snapshot(entry, response);
        assertEquals(response.getId(), company().queryForObject("select response_id from answer_at_entry join response_entry using (response_id) where entry_id = ?",
                Long.class, entry));
        response = dataAccess.prototypeByQuestionnaireIdForWebEntry((long) entry);
        Answer answer = response.getAnswers().get(0);
        // The web-entry prototype is given ids before register: the reserved response id and a
        // fresh answer id from getAnswerId.
        response.setId(id);
        answer.setId(dataAccess.getAnswerId());
        answer.setResponseId(id);
        dataAccess.register(entry, response);
        assertEquals(id, dataAccess.findByCandidateId(entry).getId());
        // Adds another answer row under the same response and an 'old' value for the registered
        // answer, so that modify has stored data to replace.
        company().update("insert into answer (answer_id, response_id) values (?, ?); insert into answer_value (answer_id, value) values (?, 'old')", entry, id, answer.getId());
        dataAccess.modify(entry, response);
        // After modify, the registered answer shows an empty value list, so the 'old' value no
        // longer appears.
        assertEquals("[" + answer.getId() + "=[]]", dataAccess.findByCandidateId(entry).toString());
        // Only the candidate row is removed here.
        company().update("delete from candidate where candidate_id = ?", entry);
    }

}

/*
 * Builds a response that holds one answer with two values, registers it, and checks that the
 * default answers loaded by the response id print the same as the object that was written. Both
 * ids come from the data access's own generators.
 */
package jp.solnelio.dataaccess.questionnaire.response;

import static org.junit.Assert.*;

import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.questionnaire.response.Answer;
import jp.solnelio.model.questionnaire.response.Response;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ResponseDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ResponseDataAccess responses;

    @Test
    public void registerAndFind() {
        Response response = new Response();
        response.setId(responses.getId());
        Answer answer = new Answer();
        answer.setId(responses.getAnswerId());
        // The response id has to be set before this line, because the answer copies it to link
        // back to its response.
        answer.setResponseId(response.getId());
        answer.setValues(Arrays.asList("a", "b"));
        response.getAnswers().add(answer);
        responses.register(response);
        assertEquals(response.toString(), responses.findAnswerOfDefaultById(response.getId()).toString());
    }

}

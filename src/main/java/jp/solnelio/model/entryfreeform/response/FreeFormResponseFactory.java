/*
 * A Spring component that gives a free-form response, and each of its answers, new at-entry ids
 * drawn from FreeFormResponseRepository.
 */
package jp.solnelio.model.entryfreeform.response;

import jp.solnelio.model.questionnaire.response.Answer;
import jp.solnelio.model.questionnaire.response.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 回答とその各回答にエントリー時点の控え用のIDを振ります。
 */
@Component
public class FreeFormResponseFactory {

    @Autowired
    private FreeFormResponseRepository freeFormResponseRepository;

    /**
     * Mutates and returns the same Response. It takes one new response id, then one new answer id
     * per answer: a response with 3 answers uses 1 response id and 3 answer ids.
     */
    public Response convertIdAtEntry(Response response) {
        response.setId(freeFormResponseRepository.getResponseAtEntryId());
        for (Answer answer : response.getAnswers()) {
            answer.setId(freeFormResponseRepository.getAnswerAtEntryId());
            // Reads the id set just above the loop, so every answer points at the new response id;
            // the response id must be assigned before the loop runs.
            answer.setResponseId(response.getId());
        }
        return response;
    }

}

/*
 * Holds a questionnaire response and its answers. The answers list starts empty, and getAnswers
 * returns that same list, so callers add answers to it.
 */
package jp.solnelio.model.questionnaire.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 質問表への回答です。
 */
public class Response {

    private Long id;
    private Long questionnaireId;
    private List<Answer> answers = new ArrayList<Answer>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    @Override
    public String toString() {
        return answers.toString();
    }

}

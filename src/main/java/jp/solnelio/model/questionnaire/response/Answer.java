/*
 * Holds one answer: its own id, the id of its response, the question id and a list of string
 * values.
 */
package jp.solnelio.model.questionnaire.response;

import java.util.List;

/**
 * 質問ひとつへの回答です。
 */
public class Answer {

    private Long id;
    private Long responseId;
    private Long questionId;
    private List<String> values;

    public Long getId() {
        return id;
    }

    /**
     * The id and responseId setters let both ids be assigned after the object exists.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getResponseId() {
        return responseId;
    }

    public void setResponseId(Long responseId) {
        this.responseId = responseId;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    /**
     * Prints id=values, such as 5=[a, b]; questionId and responseId are left out.
     */
    @Override
    public String toString() {
        return id + "=" + values;
    }

}

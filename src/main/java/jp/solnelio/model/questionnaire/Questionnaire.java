/*
 * Holds a questionnaire's id, name and entried flag.
 */
package jp.solnelio.model.questionnaire;

/**
 * 質問表です。
 */
public class Questionnaire {

    private Long id;
    private String name;
    /**
     * Package-private so QuestionnaireList can set it; false until set.
     */
    boolean entried;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEntried() {
        return entried;
    }

}

/*
 * Holds an answer option's id and name; toString returns the name.
 */
package jp.solnelio.model.questionnaire;

/**
 * 質問に回答できる選択肢です。
 */
public class Option {

    private Integer id;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}

/*
 * Wraps the questions of a questionnaire. It hands out the same list it was given and prints it
 * with the list's toString.
 */
package jp.solnelio.model.questionnaire;

import java.util.List;

/**
 * 質問の一覧です。
 */
public class QuestionList {

    private List<Question> questions;

    public QuestionList(List<Question> questions) {
        this.questions = questions;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    @Override
    public String toString() {
        return questions.toString();
    }

}

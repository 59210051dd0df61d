/*
 * Wraps questionnaires after flagging each one whose id is in the given entried id set.
 */
package jp.solnelio.model.questionnaire;

import java.util.List;
import java.util.Set;

/**
 * 質問表の一覧です。エントリーされた質問表に印を付けます。
 */
public class QuestionnaireList {

    private List<Questionnaire> questionnaires;

    public QuestionnaireList(List<Questionnaire> questionnaires, Set<Long> entriedQuestionnaireIds) {
        for (Questionnaire questionnaire : questionnaires) {
            // Mutates the passed objects in place. For example, id 7 with the set {7, 9} sets
            // entried to true.
            questionnaire.entried = entriedQuestionnaireIds.contains(questionnaire.getId());
        }
        this.questionnaires = questionnaires;
    }

    public List<Questionnaire> getQuestionnaires() {
        return questionnaires;
    }

}

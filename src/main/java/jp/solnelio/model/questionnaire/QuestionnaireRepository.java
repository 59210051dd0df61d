/*
 * Declares id allocation, listing, lookup, entry checks, registration and deletion of
 * questionnaires, plus a Long-to-String map of them.
 */
package jp.solnelio.model.questionnaire;

import java.util.Map;

/**
 * 質問表のリポジトリです。
 */
public interface QuestionnaireRepository {

    Long getId();

    QuestionnaireList listAll();

    Questionnaire fingById(Long questionnaireId);

    Questionnaire findDirectEntryQuestionnaire();

    boolean isEntried(Questionnaire questionnaire);

    void register(Questionnaire questionnaire);

    void delete(Long questionnaireId);

    Map<Long, String> getMap();

}

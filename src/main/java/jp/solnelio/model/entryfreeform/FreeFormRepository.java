/*
 * Finds the questionnaire used by an entry's free form: either the call center's questionnaire or
 * the one tied to a candidate id.
 */
package jp.solnelio.model.entryfreeform;

import jp.solnelio.model.questionnaire.Questionnaire;

/**
 * エントリーのフリーフォームに使う質問表のリポジトリです。
 */
public interface FreeFormRepository {

    Questionnaire findCallcenterQuestionnaire();

    Questionnaire findQuestionnaireByCandidateId(Integer candidateId);

}

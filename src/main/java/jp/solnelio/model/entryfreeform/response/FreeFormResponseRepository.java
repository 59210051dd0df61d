/*
 * Persists free-form responses. It issues new response and answer ids, each in an ordinary and an
 * at-entry form, and finds a candidate's response. It also builds blank prototypes from a
 * questionnaire id for web or direct entry, and snapshots, registers or modifies a response.
 */
package jp.solnelio.model.entryfreeform.response;

import jp.solnelio.model.questionnaire.response.Response;

/**
 * エントリーのフリーフォームへの回答のリポジトリです。
 */
public interface FreeFormResponseRepository {

    Long getResponseId();

    Long getResponseAtEntryId();

    Long getAnswerId();

    Long getAnswerAtEntryId();

    Response findByCandidateId(Integer candidateId);

    Response prototypeByQuestionnaireIdForWebEntry(Long questionnaireId);

    Response prototypeByQuestionnaireIdForDirectEntry(Long questionnaireId);

    void snapshot(Integer entryId, Response response);

    void register(Integer candidateId, Response response);

    void modify(Integer entryId, Response response);

}

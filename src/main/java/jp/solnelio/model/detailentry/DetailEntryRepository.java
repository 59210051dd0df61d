/*
 * Finds the questionnaire ID, as a Long, recorded for a candidate.
 */
package jp.solnelio.model.detailentry;

/**
 * エントリー詳細のリポジトリです。
 */
public interface DetailEntryRepository {

    Long findQuestionnaireIdByCandidateId(Integer candidateId);

}

/*
 * Declares candidate lookups by agent or id, and checks of how a candidate's entry was made.
 */
package jp.solnelio.model.messageboard.candidate;

/**
 * メッセージボード用の候補者のリポジトリです。
 */
public interface CandidateRepository {

    CandidateList findList(Integer agentId);

    boolean isImportedEntry(Integer candidateId);

    boolean isDirectEntry(Integer candidateId);

    Candidate findBy(Integer id);

}

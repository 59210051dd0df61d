/*
 * Records selection status changes, taken either from the candidate itself or from an explicit
 * status id.
 */
package jp.solnelio.model.hiringprocess;

/**
 * 応募者の選考ステータス変更のリポジトリです。
 */
public interface CandidateSelectionStatusRepository {

    void register(Candidate candidate);

    void modify(Candidate candidate);

    void modify(Candidate candidate, Integer changedSelectionStatusId);

}

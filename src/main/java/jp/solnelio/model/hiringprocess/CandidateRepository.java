/*
 * Stores and reads candidates: lookups by id (one of them for job find), and register, modify and
 * delete. It also updates the entry notification count, selection status, verification and read
 * state, and getId() issues a new id.
 */
package jp.solnelio.model.hiringprocess;

/**
 * 応募者のリポジトリです。
 */
public interface CandidateRepository {

    Candidate findById(Integer candidateId);

    Candidate findByIdForJobFind(Integer candidateId);

    void register(Candidate candidate);

    void countUpEntryNotificationTarget(Candidate candidate);

    void modify(Candidate candidate);

    void delete(Candidate candidate);

    void deleteById(Integer candidateId);

    void registerSelectionStatus(Candidate candidate);

    void verifyCandidate(Integer candidateId);

    void modifyAlreadyRead(Candidate candidate);

    int getId();

}

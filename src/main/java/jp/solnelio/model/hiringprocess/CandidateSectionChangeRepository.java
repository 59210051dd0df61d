/*
 * Records a candidate's section changes. Both modify overloads declare IllegalStateException: one
 * takes an explicit new SectionToHire, the other the candidate as it stands.
 */
package jp.solnelio.model.hiringprocess;

import jp.solnelio.model.sectiontohire.SectionToHire;

/**
 * 応募者の店舗変更のリポジトリです。
 */
public interface CandidateSectionChangeRepository {

    void register(Candidate candidate);

    void modify(Integer candidateId, SectionToHire changedSectionToHire) throws IllegalStateException;

    void modify(Candidate candidate) throws IllegalStateException;

    void modifyForMobile(Candidate candidate);

}

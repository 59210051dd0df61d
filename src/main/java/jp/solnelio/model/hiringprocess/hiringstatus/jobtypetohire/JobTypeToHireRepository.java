/*
 * Finds job types to hire by id, by job offer id, or all at once, and getId() issues a new id.
 */
package jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire;

/**
 * 採用する職種のリポジトリです。
 */
public interface JobTypeToHireRepository {

    Integer getId();

    JobTypeToHire findById(Integer jobTypeToHireId);

    JobTypeToHireList listAll();

    JobTypeToHire findByJobOfferId(Integer jobOfferId);

}

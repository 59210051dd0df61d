/*
 * Lists job types, or finds one by its code.
 */
package jp.solnelio.model.joboffer.recruitment.jobtype;

/**
 * 職種のリポジトリです。
 */
public interface JobTypeRepository {

    JobTypeList listAll();

    JobType findByCode(String code);

}

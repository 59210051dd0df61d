/*
 * Declares persistence for sections to hire: id allocation, listing and free-word search, and
 * lookup by id or by a related workplace, job offer or candidate. It also covers registration,
 * updates, deletion except the default, and sequence and mail-target maintenance.
 */
package jp.solnelio.model.sectiontohire;

/**
 * 取引先のリポジトリです。
 */
public interface SectionToHireRepository {

    Integer getId();

    SectionToHireList listAll();

    SectionToHireList listByFreeword(String freeword);

    SectionToHire findById(Integer id);

    SectionToHire findByWorkplaceId(Integer workplaceId);

    SectionToHire findByJobOfferId(Integer jobOfferId);

    SectionToHire findByCandidateId(Integer candidateId);

    void register(SectionToHire sectionToHire);

    void modify(SectionToHire sectionToHire);

    void deleteExceptDefault();

    void setSequenceVal();

    void deleteCandidateEntryNotificationMailTarget();

    void modifyName(Integer sectionToHireId, String sectionToHireName);

    boolean checkMultipleSectionBy(Integer personInChargeBelongToId, Integer sectionToHireId);

}

/*
 * Declares persistence for section groups: id allocation, listing, lookup by id or customer code,
 * registration, deleting all but the default, and sequence setting.
 */
package jp.solnelio.model.sectiontohire.sectiongroup;

/**
 * 取引先グループのリポジトリです。
 */
public interface SectionGroupRepository {

    Integer getId();

    SectionGroupList listAll();

    SectionGroupList listForSearchCriteria();

    SectionGroup findById(Integer sectionGroupId);

    Integer findGroupIdByCusotmerCode(String customerCode);

    void register(SectionGroup sectionGroup);

    void deleteExceptDefault();

    void setSequenceVal();

}

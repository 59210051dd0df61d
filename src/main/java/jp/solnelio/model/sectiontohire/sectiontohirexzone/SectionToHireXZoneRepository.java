/*
 * Declares registering a section-region link and deleting links by section id.
 */
package jp.solnelio.model.sectiontohire.sectiontohirexzone;

/**
 * 取引先の地域のリポジトリです。
 */
public interface SectionToHireXZoneRepository {

    void register(SectionToHireXZone sectionToHireXZone);

    void delete(Integer sectionToHireId);

}

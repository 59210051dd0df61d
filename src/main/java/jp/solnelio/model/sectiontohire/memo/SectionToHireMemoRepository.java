/*
 * Declares looking up and registering the memo of a section to hire.
 */
package jp.solnelio.model.sectiontohire.memo;

/**
 * 取引先メモのリポジトリです。
 */
public interface SectionToHireMemoRepository {

    SectionToHireMemo findBySectionToHireId(Integer sectionToHireId);

    void register(SectionToHireMemo sectionToHireMemo);

}

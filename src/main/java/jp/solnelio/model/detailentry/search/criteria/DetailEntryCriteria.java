/*
 * Search conditions for the detail entry search: a name, a selection status ID and a section to
 * hire. Only the section to hire can be read back, and selectedSectionToHireBy in
 * DetailEntrySearch works from these criteria.
 */
package jp.solnelio.model.detailentry.search.criteria;

import jp.solnelio.model.detailentry.search.criteria.condition.hiring.SectionToHire;

/**
 * 応募の詳細検索の条件です。
 */
public class DetailEntryCriteria {

    private String name;
    private Integer selectionStatusId;
    private SectionToHire sectionToHire;

    public DetailEntryCriteria(String name, Integer selectionStatusId, SectionToHire sectionToHire) {
        this.name = name;
        this.selectionStatusId = selectionStatusId;
        this.sectionToHire = sectionToHire;
    }

    public SectionToHire sectionToHire() {
        return sectionToHire;
    }

}

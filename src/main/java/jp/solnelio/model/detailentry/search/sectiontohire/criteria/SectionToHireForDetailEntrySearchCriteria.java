/*
 * Search conditions for choosing a section to hire: a keyword, an opening status type ID, a
 * business model type ID and a Page. Only the Page has an accessor.
 */
package jp.solnelio.model.detailentry.search.sectiontohire.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 詳細検索の条件に選ぶ募集部署の検索条件です。
 */
public class SectionToHireForDetailEntrySearchCriteria {

    private String keyword;
    private Integer openingStatusTypeId;
    private Integer businessModelTypeId;
    private Page page;

    public SectionToHireForDetailEntrySearchCriteria(String keyword, Integer openingStatusTypeId, Integer businessModelTypeId, Page page) {
        this.keyword = keyword;
        this.openingStatusTypeId = openingStatusTypeId;
        this.businessModelTypeId = businessModelTypeId;
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

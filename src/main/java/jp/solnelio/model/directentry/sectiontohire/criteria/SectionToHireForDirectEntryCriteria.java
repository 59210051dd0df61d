/*
 * Search conditions for sections to hire: a keyword, an opening status type id, a business model
 * type id and a Page. The constructor sets all four at once.
 */
package jp.solnelio.model.directentry.sectiontohire.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 直接入力で選ぶ募集部署の検索条件です。
 */
public class SectionToHireForDirectEntryCriteria {

    /**
     * The keyword and the two type ids have no accessors; of the four fields, only page() is
     * exposed.
     */
    private String keyword;
    private Integer openingStatusTypeId;
    private Integer businessModelTypeId;
    private Page page;

    public SectionToHireForDirectEntryCriteria(String keyword, Integer openingStatusTypeId, Integer businessModelTypeId, Page page) {
        this.keyword = keyword;
        this.openingStatusTypeId = openingStatusTypeId;
        this.businessModelTypeId = businessModelTypeId;
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

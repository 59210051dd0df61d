/*
 * Carries a keyword and a page for the job offer popup search; only the page has an accessor.
 */
package jp.solnelio.model.advertisementorder.popup.joboffer.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 求人ポップアップの検索条件です。
 */
public class JobOfferPopupSearchCriteria {

    private String keyword;
    private Page page;

    public JobOfferPopupSearchCriteria(String keyword, Page page) {
        this.keyword = keyword;
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

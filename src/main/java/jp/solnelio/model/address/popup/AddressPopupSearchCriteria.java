/*
 * Carries a keyword and a page for the address popup search; only the page has an accessor.
 */
package jp.solnelio.model.address.popup;

import jp.solnelio.model.primitive.page.Page;

/**
 * 住所ポップアップの検索条件です。
 */
public class AddressPopupSearchCriteria {

    private String keyword;
    private Page page;

    public AddressPopupSearchCriteria(String keyword, Page page) {
        this.keyword = keyword;
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

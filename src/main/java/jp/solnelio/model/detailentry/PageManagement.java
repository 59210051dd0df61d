/*
 * Wraps the Page of a detail search result and returns the same Page object.
 */
package jp.solnelio.model.detailentry;

import jp.solnelio.model.primitive.page.Page;

/**
 * 詳細検索の結果のページです。
 */
public class PageManagement {

    private Page page;

    public PageManagement(Page page) {
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

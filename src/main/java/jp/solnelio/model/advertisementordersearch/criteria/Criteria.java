/*
 * Order search criteria with a media id and a page that each instance creates for itself.
 */
package jp.solnelio.model.advertisementordersearch.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 広告オーダーの検索条件です。
 */
public class Criteria {

    private Integer mediaId;
    private Page page = new Page();

    public void renewSearchCount(Integer count) {
        // Stores the hit count in this criteria's own page.
        page.setCount(count);
    }

}

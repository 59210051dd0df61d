/*
 * Carries the media type code, media id and page for the item popup search.
 */
package jp.solnelio.model.advertisementorder.popup.item.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 商品ポップアップの検索条件です。
 */
public class ItemPopupSearchCriteria {

    private String mediaTypeCode;
    private Integer mediaId;
    private Page page;

    public ItemPopupSearchCriteria(String mediaTypeCode, Integer mediaId, Page page) {
        this.mediaTypeCode = mediaTypeCode;
        this.mediaId = mediaId;
        this.page = page;
    }

    /**
     * Only the page has an accessor; the media fields cannot be read from this class.
     */
    public Page page() {
        return page;
    }

}

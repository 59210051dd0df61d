/*
 * Carries the media category code, media type code and Page for an ordered-media search. Only
 * page() has an accessor; the constructor sets the two codes once.
 */
package jp.solnelio.model.directentry.orderedmedia.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 直接入力で選ぶ発注済みの媒体の検索条件です。
 */
public class OrderedMediaForDirectEntryCriteria {

    private String mediaCategoryCode;
    private String mediaTypeCode;
    private Page page;

    public OrderedMediaForDirectEntryCriteria(String mediaCategoryCode, String mediaTypeCode, Page page) {
        this.mediaCategoryCode = mediaCategoryCode;
        this.mediaTypeCode = mediaTypeCode;
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

package jp.solnelio.model.directentry.orderedmedia.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 直接入力で選ぶ発注済みの媒体の検索条件です。
 */
public class OrderedMediaForDirectEntryCriteria {

    private Integer mediaCategoryId;
    private Integer mediaTypeId;
    private Page page;

    public OrderedMediaForDirectEntryCriteria(Integer mediaCategoryId, Integer mediaTypeId, Page page) {
        this.mediaCategoryId = mediaCategoryId;
        this.mediaTypeId = mediaTypeId;
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

/*
 * One page of ordered media for choosing in a direct entry, paired with its Page; list() returns
 * the stored list itself.
 */
package jp.solnelio.model.directentry.orderedmedia;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.primitive.page.Page;

/**
 * 直接入力で選ぶ発注済みの媒体の一覧です。
 */
public class OrderedMediaForDirectEntryList {

    private List<OrderedMediaForDirectEntry> list;
    private Page page;

    public OrderedMediaForDirectEntryList(Page page) {
        // Starts from a new empty ArrayList, so list() is not null for this constructor and can be
        // filled later.
        this(new ArrayList<OrderedMediaForDirectEntry>(), page);
    }

    public OrderedMediaForDirectEntryList(List<OrderedMediaForDirectEntry> list, Page page) {
        this.list = list;
        this.page = page;
    }

    public List<OrderedMediaForDirectEntry> list() {
        return list;
    }

}

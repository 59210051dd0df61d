/*
 * Pairs one page of items with its paging state, storing both references as given.
 */
package jp.solnelio.model.advertisementorder.item;

import java.util.List;

import jp.solnelio.model.primitive.page.Page;

/**
 * 商品の一覧です。
 */
public class ItemList {

    private Page page;
    private List<Item> list;

    public ItemList(Page page, List<Item> list) {
        this.page = page;
        this.list = list;
    }

}

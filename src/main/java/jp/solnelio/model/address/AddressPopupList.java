/*
 * Pairs one page of address popup hits with its paging state.
 */
package jp.solnelio.model.address;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.primitive.page.Page;

/**
 * 住所ポップアップの一覧です。
 */
public class AddressPopupList {

    private Page page;
    private List<AddressPopup> list;

    public AddressPopupList(Page page) {
        // Starts with an empty, mutable list, so a caller can fill it or return no hits.
        this(page, new ArrayList<AddressPopup>());
    }

    public AddressPopupList(Page page, List<AddressPopup> list) {
        this.page = page;
        // Keeps the caller's list itself, so later changes to it show through list().
        this.list = list;
    }

    public Page page() {
        return page;
    }

    public List<AddressPopup> list() {
        return list;
    }

}

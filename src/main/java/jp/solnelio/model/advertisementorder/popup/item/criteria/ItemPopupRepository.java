/*
 * Declares the item popup search, which returns a page of items, and media options narrowed by the
 * same criteria.
 */
package jp.solnelio.model.advertisementorder.popup.item.criteria;

import java.util.Map;

import jp.solnelio.model.advertisementorder.item.ItemList;

/**
 * 商品ポップアップのリポジトリです。
 */
public interface ItemPopupRepository {

    ItemList search(ItemPopupSearchCriteria criteria);

    Map<String, String> mediaOptionsBy(ItemPopupSearchCriteria criteria);

}

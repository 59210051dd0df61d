/*
 * Declares the address popup search, which returns one page of matches for the criteria.
 */
package jp.solnelio.model.address.popup;

import jp.solnelio.model.address.AddressPopupList;

/**
 * 住所ポップアップのリポジトリです。
 */
public interface AddressPopupRepository {

    AddressPopupList search(AddressPopupSearchCriteria criteria);

}

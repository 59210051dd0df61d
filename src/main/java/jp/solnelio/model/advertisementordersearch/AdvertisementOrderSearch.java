/*
 * Declares order search: one summary by order id, or a summary list with its count for the given
 * criteria.
 */
package jp.solnelio.model.advertisementordersearch;

import jp.solnelio.model.advertisementorder.summary.AdvertisementOrderSummary;
import jp.solnelio.model.advertisementorder.summary.AdvertisementOrderSummaryList;
import jp.solnelio.model.advertisementordersearch.criteria.Criteria;

/**
 * 広告オーダーの検索です。
 */
public interface AdvertisementOrderSearch {

    AdvertisementOrderSummary findByAdvertisementOrderId(Integer advertisementOrderId);

    AdvertisementOrderSummaryList listOf(Criteria criteria);

}

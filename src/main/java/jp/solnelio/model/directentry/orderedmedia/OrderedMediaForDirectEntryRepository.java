/*
 * Returns one page of ordered media for direct entry that match the given criteria.
 */
package jp.solnelio.model.directentry.orderedmedia;

import jp.solnelio.model.directentry.orderedmedia.criteria.OrderedMediaForDirectEntryCriteria;

/**
 * 直接入力で選ぶ発注済みの媒体のリポジトリです。
 */
public interface OrderedMediaForDirectEntryRepository {

    OrderedMediaForDirectEntryList listOf(OrderedMediaForDirectEntryCriteria criteria);

}

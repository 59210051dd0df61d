/*
 * Declares writing an order's operational note, either as a new registration or as a modification.
 */
package jp.solnelio.model.advertisementorder.operationalnote;

import jp.solnelio.model.advertisementorder.AdvertisementOrder;

/**
 * 広告発注の運用メモのリポジトリです。
 */
public interface OperationalNoteRepository {

    void register(AdvertisementOrder advertisementOrder);

    void modify(AdvertisementOrder advertisementOrder);

}

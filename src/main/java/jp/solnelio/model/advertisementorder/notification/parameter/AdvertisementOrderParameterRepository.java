/*
 * Declares lookup of the mail parameter values that belong to one given advertisement order.
 */
package jp.solnelio.model.advertisementorder.notification.parameter;

import jp.solnelio.model.advertisementorder.AdvertisementOrder;

/**
 * 広告発注の通知メールに差し込む値のリポジトリです。
 */
public interface AdvertisementOrderParameterRepository {

    AdvertisementOrderParameter findBy(AdvertisementOrder advertisementOrder);

}

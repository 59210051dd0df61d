/*
 * Declares loading every order status into one OrderStatusList.
 */
package jp.solnelio.model.advertisementorder.orderstatus;

/**
 * 発注状態のリポジトリです。
 */
public interface OrderStatusRepository {

    OrderStatusList listAll();

}

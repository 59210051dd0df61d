/*
 * Wraps a list of order statuses and keeps the given list reference as is.
 */
package jp.solnelio.model.advertisementorder.orderstatus;

import java.util.List;

/**
 * 発注状態の一覧です。
 */
public class OrderStatusList {

    private List<OrderStatus> list;

    public OrderStatusList(List<OrderStatus> list) {
        this.list = list;
    }

}

/*
 * Order status with a type and a name; the public constructor sets only the type.
 */
package jp.solnelio.model.advertisementorder.orderstatus;

/**
 * 発注状態です。
 */
public class OrderStatus {

    private String type;
    private String name;

    private OrderStatus() {
    }

    public OrderStatus(String type) {
        this.type = type;
    }

}

/*
 * Order item value with id, name and media name, and no accessors.
 */
package jp.solnelio.model.advertisementorder.item;

/**
 * 広告発注の商品です。
 */
public class Item {

    private Integer id;
    private String name;
    private String mediaName;

}

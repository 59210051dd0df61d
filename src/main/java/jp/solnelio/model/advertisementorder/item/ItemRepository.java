/*
 * Declares lookup of a single order item by its id.
 */
package jp.solnelio.model.advertisementorder.item;

/**
 * 広告発注の商品のリポジトリです。
 */
public interface ItemRepository {

    Item findById(Integer id);

}

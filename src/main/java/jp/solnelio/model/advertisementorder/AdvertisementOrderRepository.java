/*
 * Declares storage for advertisement orders: id allocation, lookups, register and modify with a
 * single article or an article list, cancel and modify checks, cancellation, and order status
 * changes by a center account.
 */
package jp.solnelio.model.advertisementorder;

import jp.solnelio.model.advertisementorder.article.Article;
import jp.solnelio.model.advertisementorder.article.ArticleList;
import jp.solnelio.model.advertisementorder.item.Item;
import jp.solnelio.model.advertisementorder.orderstatus.OrderStatus;
import jp.solnelio.model.companyaccount.advertisementordercenter.AdvertisementOrderCenterAccount;

/**
 * 広告発注のリポジトリです。
 */
public interface AdvertisementOrderRepository {

    Integer nextId();

    AdvertisementOrder findById(Integer id);

    Item findItemById(Integer id);

    void register(AdvertisementOrder advertisementOrder, Item item, Article article);

    void register(AdvertisementOrder advertisementOrder, Item item, ArticleList articleList);

    void modify(AdvertisementOrder advertisementOrder, Item item, Article article);

    void modify(AdvertisementOrder advertisementOrder, Item item, ArticleList articleList);

    /**
     * These checks are negative: true means the order must not be canceled, or must not be
     * modified.
     */
    boolean isNotCancelableId(Integer id);

    boolean isNotModifiableId(Integer id);

    void cancel(AdvertisementOrder advertisementOrder, AdvertisementOrderCenterAccount account);

    /**
     * Returns nothing, so an invalid type can only be reported by throwing.
     */
    void validOrderStatusType(String type);

    void changeOrderStatus(Integer advertisementOrderId, OrderStatus orderStatus, AdvertisementOrderCenterAccount account);

}

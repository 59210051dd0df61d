/*
 * Declares article lookup, id allocation, register and modify under a detail id, and listing by
 * advertisement order.
 */
package jp.solnelio.model.advertisementorder.article;

/**
 * 広告発注の原稿のリポジトリです。
 */
public interface ArticleRepository {

    Article findById(Integer id);

    void register(Integer detailId, Article article);

    void modify(Integer detailId, Article article);

    Integer nextId();

    ArticleList listOfAdvertisementOrderId(Integer advertisementOrderId);

}

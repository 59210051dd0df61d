/*
 * Declares proofing result storage: building empty results, on their own or for an order, finding
 * a result by order id, an ordered-date check, an article file check, and register and modify.
 */
package jp.solnelio.model.advertisementorderresult;

import jp.solnelio.model.primitive.date.DateStamp;

/**
 * 広告オーダーの校正結果のリポジトリです。
 */
public interface AdvertisementOrderResultRepository {

    AdvertisementOrderResult prototype();

    AdvertisementOrderResult prototypeByAdvertisementOrderId(Integer advertisementOrderId);

    AdvertisementOrderResult findByAdvertisementOrderId(Integer advertisementOrderId);

    boolean beforeOrderedDate(Integer advertisementOrderId, DateStamp date);

    boolean hasNotArticleFile(Integer advertisementOrderResultId, Integer serialNumber);

    void register(AdvertisementOrderResult advertisementOrderResult, Integer advertisementOrderId);

    void modify(AdvertisementOrderResult advertisementOrderResult);

}

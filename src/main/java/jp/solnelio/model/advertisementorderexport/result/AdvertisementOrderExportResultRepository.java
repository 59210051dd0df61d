/*
 * Declares listing the export results of a request, in full or by page, and finding one result by
 * request id.
 */
package jp.solnelio.model.advertisementorderexport.result;

import jp.solnelio.model.primitive.page.Page;

/**
 * 広告オーダーのエクスポート結果のリポジトリです。
 */
public interface AdvertisementOrderExportResultRepository {

    ResultList listOf(Integer requestId);

    ResultList listOf(Integer requestId, Page page);

    Result findByRequestId(Integer requestId);

}

/*
 * Mirrors the current export result repository, but returns the old-format Result and ResultList
 * types of this package.
 */
package jp.solnelio.model.advertisementorderexport.result.obsoleteresult;

import jp.solnelio.model.primitive.page.Page;

/**
 * 旧形式の広告オーダーのエクスポート結果のリポジトリです。
 */
public interface ObsoleteAdvertisementOrderExportResultRepository {

    ResultList listOf(Integer requestId);

    ResultList listOf(Integer requestId, Page page);

    Result findByRequestId(Integer requestId);

}

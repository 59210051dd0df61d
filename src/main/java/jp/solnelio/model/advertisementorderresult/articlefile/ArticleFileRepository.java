/*
 * Declares the article file root directory path, single-file and per-order lookups, and bulk
 * register and modify of an ArticleFileList.
 */
package jp.solnelio.model.advertisementorderresult.articlefile;

/**
 * 紙面ファイルのリポジトリです。
 */
public interface ArticleFileRepository {

    String articleFileRootDirectoryPath();

    ArticleFile findByAdvertisementOrderIdAndSerialNumber(Integer advertisementOrderId, Integer serialNumber);

    ArticleFileList listByAdvertisementOrderId(Integer advertisementOrderId);

    void register(ArticleFileList articleFiles);

    void modify(ArticleFileList articleFiles);

}

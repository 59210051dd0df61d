/*
 * Stores and loads the page files of an advertisement order's proofreading result through iBATIS
 * statements named in this class's namespace. register inserts every file in a list. modify
 * applies each file's own edit state: untouched files are skipped, edited ones are deleted and
 * re-inserted, and deleted ones are removed. Both insert paths go through registerArticleFile,
 * which skips files with an empty file name.
 */
package jp.solnelio.dataaccess.advertisementorderresult.articlefile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.advertisementorderresult.articlefile.ArticleFile;
import jp.solnelio.model.advertisementorderresult.articlefile.ArticleFileList;
import jp.solnelio.model.advertisementorderresult.articlefile.ArticleFileRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 紙面ファイルデータアクセスクラス.
 *
 */
@Repository("advertisementOrderArticleFileRepository")
public class ArticleFileDataAccess implements ArticleFileRepository {

    /**
     * SqlMapクライアント.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * {@inheritDoc}
     */
    public String articleFileRootDirectoryPath() {

        // Has no parameter, so the mapped statement alone decides which stored root path is
        // returned.
        String statement = statementName("findArticleFileRootDirectoryPath");
        return (String)sqlMapClientTemplate.queryForObject(statement);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public ArticleFile findByAdvertisementOrderIdAndSerialNumber(Integer advertisementOrderId, Integer serialNumber) {

        // Returns the statement's object as is, so the result is null when no file matches the
        // order and serial number.
        String statement = statementName("findArticleFileByAdvertisementOrderIdAndSerialNumber");
        Map params = new HashMap();
        params.put("advertisementOrderId", advertisementOrderId);
        params.put("serialNumber", serialNumber);
        return (ArticleFile)this.sqlMapClientTemplate.queryForObject(statement, params);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public ArticleFileList listByAdvertisementOrderId(Integer advertisementOrderId) {

        String statement = statementName("listOfArticleFileByAdvertisementOrderId");
        // Wraps the raw list of mapped rows; an order with no files yields an ArticleFileList over
        // an empty list.
        List articleFiles = this.sqlMapClientTemplate.queryForList(statement, advertisementOrderId);
        return new ArticleFileList(articleFiles);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public void register(ArticleFileList articleFiles) {

        // Each file is inserted on its own, so a failure partway through leaves the earlier
        // inserts to the caller's transaction handling.
        List<ArticleFile> l = articleFiles.articleFiles();
        for (ArticleFile f : l) {
            this.registerArticleFile(f);
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public void modify(ArticleFileList articleFiles) {

        List<ArticleFile> l = articleFiles.articleFiles();
        for (ArticleFile f : l) {
            this.editArticleFile(f);
        }
    }

    /**
     * 紙面ファイル編集処理.
     * @param articleFile 紙面ファイル
     */
    private void editArticleFile(ArticleFile articleFile) {

        // Files with no pending change return here and cause no statement at all.
        if (articleFile.isNoEdit()) { return; }

        // An edit is applied as delete-then-insert rather than an update; isEdit and isDelete are
        // checked independently.
        if (articleFile.isEdit()) {
            this.overwriteArticleFile(articleFile);
        }

        if (articleFile.isDelete()) {
            this.removeArticleFile(articleFile);
        }
    }

    /**
     * 紙面ファイル上書き処理.
     * @param articleFile 紙面ファイル
     */
    private void overwriteArticleFile(ArticleFile articleFile) {

        // The delete must run first so the re-insert doesn't meet the old row. If the edited file
        // has an empty name, the insert is skipped, so the edit ends as a plain removal.
        this.removeArticleFile(articleFile);
        this.registerArticleFile(articleFile);
    }

    /**
     * 紙面ファイル削除処理.
     * @param articleFile 紙面ファイル
     */
    private void removeArticleFile(ArticleFile articleFile) {

        String statement = statementName("removeArticleFile");
        this.sqlMapClientTemplate.delete(statement, articleFile);
    }

    /**
     * 紙面ファイル登録処理.
     * @param articleFile 紙面ファイル
     */
    private void registerArticleFile(ArticleFile articleFile) {

        // A file with an empty name is never inserted, both on register and on the re-insert after
        // an edit.
        if (articleFile.isEmptyFileName()) { return; }

        String statement = statementName("registerArticleFile");
        this.sqlMapClientTemplate.insert(statement, articleFile);
    }

    /**
     * ステートメント名取得.
     * @param s ステートメント名称
     * @return ステートメント名
     */
    private String statementName(String s) {

        // Yields names such as
        // "jp.solnelio.dataaccess.advertisementorderresult.articlefile.ArticleFileDataAccess.registerArticleFile",
        // so the SQL map namespace must match this class's full name.
        return String.format("%s.%s", ArticleFileDataAccess.class.getName(), s);
    }
}

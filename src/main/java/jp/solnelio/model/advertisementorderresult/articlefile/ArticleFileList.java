/*
 * Wraps a list of article files and returns the same live list, so callers can change its
 * contents.
 */
package jp.solnelio.model.advertisementorderresult.articlefile;

import java.util.List;

/**
 * 紙面ファイルの一覧です。
 */
public class ArticleFileList {

    private List<ArticleFile> articleFiles;

    public ArticleFileList(List<ArticleFile> articleFiles) {
        this.articleFiles = articleFiles;
    }

    public List<ArticleFile> articleFiles() {
        return articleFiles;
    }

}

/*
 * The private constructor means instances come only from prototype(), and each one gets its own
 * new empty ArrayList.
 */
package jp.solnelio.model.advertisementorderresult.articlefile;

import java.util.ArrayList;
import java.util.List;

/**
 * 校正結果の紙面ファイルの一覧です。
 */
public class FileList {

    private List<ArticleFile> files;

    private FileList(List<ArticleFile> files) {
        this.files = files;
    }

    public static FileList prototype() {
        return new FileList(new ArrayList<ArticleFile>());
    }

}

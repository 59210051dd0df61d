/*
 * Old-format export result linking a request id to a file name.
 */
package jp.solnelio.model.advertisementorderexport.result.obsoleteresult;

/**
 * 旧形式の広告オーダーのエクスポート結果です。
 */
public class Result {

    private Integer requestId;
    private String fileName;

}

/*
 * Export result linking a request id to a file name.
 */
package jp.solnelio.model.advertisementorderexport.result;

/**
 * 広告オーダーのエクスポート結果です。
 */
public class Result {

    private Integer requestId;
    private String fileName;

}

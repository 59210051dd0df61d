/*
 * Pairs export results with their page, storing both references as given and exposing neither.
 */
package jp.solnelio.model.advertisementorderexport.result;

import java.util.List;

import jp.solnelio.model.primitive.page.Page;

/**
 * 広告オーダーのエクスポート結果の一覧です。
 */
public class ResultList {

    private List<Result> results;
    private Page page;

    public ResultList(List<Result> results, Page page) {
        this.results = results;
        this.page = page;
    }

}

/*
 * Pairs a list of order summaries with a count that is stored apart from the list and not taken
 * from its size.
 */
package jp.solnelio.model.advertisementorder.summary;

import java.util.List;

/**
 * 広告オーダーの概要の一覧と全件数です。
 */
public class AdvertisementOrderSummaryList {

    private List<AdvertisementOrderSummary> summaries;
    private Integer count;

    public AdvertisementOrderSummaryList(List<AdvertisementOrderSummary> summaries, Integer count) {
        this.summaries = summaries;
        this.count = count;
    }

}

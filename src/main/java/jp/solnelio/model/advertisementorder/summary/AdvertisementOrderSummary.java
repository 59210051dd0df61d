/*
 * Summary row of an order: id, media name, item name and order date.
 */
package jp.solnelio.model.advertisementorder.summary;

import java.util.Date;

/**
 * 広告オーダーの概要です。
 */
public class AdvertisementOrderSummary {

    private Integer id;
    private String mediaName;
    private String itemName;
    private Date orderedDate;

}

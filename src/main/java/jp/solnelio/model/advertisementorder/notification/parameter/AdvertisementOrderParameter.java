/*
 * Carries the order id, registrant name, item name and media name; nothing here sets or reads
 * them.
 */
package jp.solnelio.model.advertisementorder.notification.parameter;

/**
 * 広告発注の通知メールに差し込む値です。
 */
public class AdvertisementOrderParameter {

    private Integer advertisementOrderId;
    private String registrantName;
    private String itemName;
    private String mediaName;

}

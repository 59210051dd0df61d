/*
 * Has three order notification kinds: registered, modified and canceled.
 */
package jp.solnelio.model.advertisementorder.notification.mailtemplate;

/**
 * 広告発注の通知メールの種類です。
 */
public enum MailTemplateType {

    ADVERTISEMENT_ORDER_REGISTERED, ADVERTISEMENT_ORDER_MODIFIED, ADVERTISEMENT_ORDER_CANCELED

}

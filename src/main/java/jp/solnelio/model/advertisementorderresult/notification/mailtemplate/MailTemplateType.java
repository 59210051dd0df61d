/*
 * Has a single constant, for the proofing result notification template.
 */
package jp.solnelio.model.advertisementorderresult.notification.mailtemplate;

/**
 * 校正結果申請の通知メールのテンプレートの種別です。
 */
public enum MailTemplateType {

    ADVERTISEMENT_ORDER_RESULT

}

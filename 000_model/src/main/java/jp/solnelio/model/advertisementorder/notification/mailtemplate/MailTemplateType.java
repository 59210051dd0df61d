package jp.solnelio.model.advertisementorder.notification.mailtemplate;

/**
 * 広告発注の通知メールの種類です。
 */
public enum MailTemplateType {

    REGISTERED, MODIFIED, CANCELED

}

/*
 * Holds a from address and a to address, with no accessors.
 */
package jp.solnelio.model.advertisementorder.notification.settings;

/**
 * 広告発注の通知メールの送信設定です。
 */
public class SendMailSettings {

    private String fromAddress;
    private String toAddress;

}

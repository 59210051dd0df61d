/*
 * Holds from and to addresses for proofing result mails.
 */
package jp.solnelio.model.advertisementorderresult.notification.settings;

/**
 * 校正結果申請の通知メールの送信設定です。
 */
public class SendMailSettings {

    private String fromAddress;
    private String toAddress;

}

/*
 * Declares lookup of the sender and recipient settings for a proofing result mail type.
 */
package jp.solnelio.model.advertisementorderresult.notification.settings;

import jp.solnelio.model.advertisementorderresult.notification.mailtemplate.MailTemplateType;

/**
 * 校正結果申請の通知メールの送信設定のリポジトリです。
 */
public interface SendMailSettingsRepository {

    SendMailSettings find(MailTemplateType type);

}

/*
 * Declares lookup of the sender and recipient settings, chosen by the kind of order notification
 * mail.
 */
package jp.solnelio.model.advertisementorder.notification.settings;

import jp.solnelio.model.advertisementorder.notification.mailtemplate.MailTemplateType;

/**
 * 広告発注の通知メールの送信設定のリポジトリです。
 */
public interface SendMailSettingsRepository {

    SendMailSettings find(MailTemplateType mailTemplateType);

}

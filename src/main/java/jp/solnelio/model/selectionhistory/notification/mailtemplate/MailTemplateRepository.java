/*
 * Finds the notification mail template for one template type of this package.
 */
package jp.solnelio.model.selectionhistory.notification.mailtemplate;

import jp.solnelio.model.mail.template.MailTemplate;

/**
 * 選考履歴の通知メールテンプレートのリポジトリです。
 */
public interface MailTemplateRepository {

    MailTemplate find(MailTemplateType type);

}

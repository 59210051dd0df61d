/*
 * Declares lookup of the notification mail template for one order mail type.
 */
package jp.solnelio.model.advertisementorder.notification.mailtemplate;

import jp.solnelio.model.mail.template.MailTemplate;

/**
 * 広告発注の通知メールのテンプレートのリポジトリです。
 */
public interface MailTemplateRepository {

    MailTemplate find(MailTemplateType type);

}

/*
 * Declares lookup of the proofing result notification mail template by its type.
 */
package jp.solnelio.model.advertisementorderresult.notification.mailtemplate;

import jp.solnelio.model.mail.template.MailTemplate;

/**
 * 校正結果申請の通知メールのテンプレートのリポジトリです。
 */
public interface MailTemplateRepository {

    MailTemplate find(MailTemplateType type);

}

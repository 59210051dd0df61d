/*
 * Fetches a general mail template for an interview schedule notification type.
 */
package jp.solnelio.model.interviewschedule.notification.mailtemplate;

import jp.solnelio.model.mail.template.MailTemplate;

/**
 * 面接日程の通知メールのひな形のリポジトリです。
 */
public interface MailTemplateRepository {

    MailTemplate findBy(MailTemplateType type);

}

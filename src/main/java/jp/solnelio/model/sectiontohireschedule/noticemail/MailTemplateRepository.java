/*
 * Declares loading a notice mail template by its Integer id.
 */
package jp.solnelio.model.sectiontohireschedule.noticemail;

import jp.solnelio.model.mail.template.MailTemplate;

/**
 * 面接日程通知メールのテンプレートのリポジトリです。
 */
public interface MailTemplateRepository {

    MailTemplate findById(Integer id);

}

package jp.solnelio.model.interviewschedule.mailtemplate;

/**
 * 面接日程のメールのひな形のリポジトリです。
 */
public interface MailTemplateRepository {
}

/*
 * Looks up interview schedule mail templates and their names by template type.
 */
package jp.solnelio.model.interviewschedule.mailtemplate;

/**
 * 面接日程のメールのひな形のリポジトリです。
 */
public interface MailTemplateRepository {

    MailTemplate findBy(MailTemplateType aType);

    MailTemplateName templateName(MailTemplateType aType);

}

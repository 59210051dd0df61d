/*
 * Holds a mail subject and body; only the subject has an accessor.
 */
package jp.solnelio.model.mail.template;

/**
 * メールのテンプレートです。
 */
public class MailTemplate {

    private String subject;
    private String body;

    public String subject() {
        return subject;
    }

}

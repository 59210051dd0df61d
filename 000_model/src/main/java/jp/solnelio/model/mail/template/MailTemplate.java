package jp.solnelio.model.mail.template;

/**
 * メールのひな形です。
 */
public class MailTemplate {

    private String subject;
    private String body;

}

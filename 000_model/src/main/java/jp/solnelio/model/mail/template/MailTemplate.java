package jp.solnelio.model.mail.template;

/**
 * メールテンプレートです。
 */
public class MailTemplate {

    private Integer id;

}

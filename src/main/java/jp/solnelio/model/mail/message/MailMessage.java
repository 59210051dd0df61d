/*
 * Pairs a mail template with its named string parameters. The one-argument constructor starts with
 * an empty HashMap, so parameters are never null there.
 */
package jp.solnelio.model.mail.message;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.mail.template.MailTemplate;

/**
 * メールテンプレートとそのパラメータからなるメールです。
 */
public class MailMessage {

    private MailTemplate mailTemplate;
    private Map<String, String> parameters;

    public MailMessage(MailTemplate mailTemplate) {
        this(mailTemplate, new HashMap<String, String>());
    }

    public MailMessage(MailTemplate mailTemplate, Map<String, String> parameters) {
        this.mailTemplate = mailTemplate;
        this.parameters = parameters;
    }

    /**
     * Returns the stored map itself, so entries put into it change this message.
     */
    public Map<String, String> parameters() {
        return parameters;
    }

}

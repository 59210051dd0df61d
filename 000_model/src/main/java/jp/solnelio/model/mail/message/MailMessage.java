package jp.solnelio.model.mail.message;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.mail.template.MailTemplate;

/**
 * ひな形と差し込み値から作るメールです。
 */
public class MailMessage {

    private MailTemplate template;
    private Map<String, String> parameters;

    public MailMessage(MailTemplate template) {
        this(template, new HashMap<String, String>());
    }

    public MailMessage(MailTemplate template, Map<String, String> parameters) {
        this.template = template;
        this.parameters = parameters;
    }

    public Map<String, String> parameters() {
        return parameters;
    }

}

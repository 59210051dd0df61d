package jp.solnelio.model.mail;

import java.util.Map;

/**
 * 宛先とテンプレートのパラメータを持つメールです。
 */
public class MailMessage {

    private Integer id;
    private Integer mailTemplateId;
    private String mailAddress;
    private Map<String, String> messageParameters;

    public MailMessage(Integer mailTemplateId, String mailAddress, Map<String, String> messageParameters) {
        this.mailTemplateId = mailTemplateId;
        this.mailAddress = mailAddress;
        this.messageParameters = messageParameters;
    }

    public Integer getId() {
        return id;
    }

    public Map<String, String> getMessageParameters() {
        return messageParameters;
    }

}

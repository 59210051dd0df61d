/*
 * Mail with a subject, body, destination address and merge parameters.
 */
package jp.solnelio.model.mail;

import java.util.Map;

/**
 * 件名、本文、宛先とパラメータを持つメールです。
 */
public class MailMessage {

    /**
     * The constructor does not set it, so a freshly built message returns null from getId().
     */
    private Integer id;
    private String subject;
    private String body;
    private String mailAddress;
    private Map<String, String> messageParameters;

    public MailMessage(String subject, String body, String mailAddress, Map<String, String> messageParameters) {
        this.subject = subject;
        this.body = body;
        this.mailAddress = mailAddress;
        this.messageParameters = messageParameters;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the map given to the constructor, not a copy.
     */
    public Map<String, String> getMessageParameters() {
        return messageParameters;
    }

}

/*
 * Wraps a mail address string exposed through value().
 */
package jp.solnelio.model.primitive;

/**
 * メールアドレスです。
 */
public class MailAddress {

    private String value;

    public String value() {
        return value;
    }

}

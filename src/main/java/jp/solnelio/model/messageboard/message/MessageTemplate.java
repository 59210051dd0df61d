/*
 * Holds a message template body; toString returns that body as is.
 */
package jp.solnelio.model.messageboard.message;

/**
 * メッセージテンプレートです。
 */
public class MessageTemplate {

    private String body;

    @Override
    public String toString() {
        return body;
    }

}

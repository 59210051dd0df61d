/*
 * Wraps the string id of a message board, set by the public constructor.
 */
package jp.solnelio.model.messageboard;

/**
 * メッセージボードの ID です。
 */
public class MessageBoardId {

    private String value;

    private MessageBoardId() {
    }

    public MessageBoardId(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

}

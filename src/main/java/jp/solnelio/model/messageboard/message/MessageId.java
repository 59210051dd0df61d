/*
 * Wraps an Integer message id with no accessor for its value.
 */
package jp.solnelio.model.messageboard.message;

/**
 * メッセージの ID です。
 */
public class MessageId {

    private Integer value;

    public MessageId(Integer value) {
        this.value = value;
    }

}

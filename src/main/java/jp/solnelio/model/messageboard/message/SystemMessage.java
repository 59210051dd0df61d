/*
 * Pairs a system-generated message body with its target board. Only the board id has an accessor;
 * the body stays private.
 */
package jp.solnelio.model.messageboard.message;

import jp.solnelio.model.messageboard.MessageBoardId;

/**
 * システムが投稿するメッセージです。
 */
public class SystemMessage {

    private MessageBoardId messageBoardId;
    private String body;

    public SystemMessage(MessageBoardId messageBoardId, String body) {
        this.messageBoardId = messageBoardId;
        this.body = body;
    }

    public MessageBoardId messageBoardId() {
        return messageBoardId;
    }

}

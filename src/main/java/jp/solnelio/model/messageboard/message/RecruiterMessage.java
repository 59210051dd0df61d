/*
 * Pairs a recruiter's message body with the board it is posted to. Unlike SystemMessage, it
 * exposes no accessor for either field.
 */
package jp.solnelio.model.messageboard.message;

import jp.solnelio.model.messageboard.MessageBoardId;

/**
 * 採用担当者が投稿するメッセージです。
 */
public class RecruiterMessage {

    private MessageBoardId messageBoardId;
    private String body;

    public RecruiterMessage(MessageBoardId messageBoardId, String body) {
        this.messageBoardId = messageBoardId;
        this.body = body;
    }

}

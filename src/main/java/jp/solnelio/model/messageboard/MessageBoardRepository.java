/*
 * Declares persistence for candidate message boards. It covers creating a board with its candidate
 * and shortened URL, and mapping between board and candidate ids. It also covers posting recruiter
 * and system messages, changing the notification method and release state, tracking read state,
 * and reading feature settings.
 */
package jp.solnelio.model.messageboard;

import jp.solnelio.model.messageboard.candidate.CandidateId;
import jp.solnelio.model.messageboard.message.MessageId;
import jp.solnelio.model.messageboard.message.RecruiterMessage;
import jp.solnelio.model.messageboard.message.SystemMessage;
import jp.solnelio.model.messageboard.settings.MessageBoardSettings;
import jp.solnelio.model.messageboard.shortenedurl.ShortenedUrl;

/**
 * メッセージボードのリポジトリです。
 */
public interface MessageBoardRepository {

    void init(MessageBoardId id, CandidateId candidateId, ShortenedUrl shortenedUrl);

    MessageBoardId messageBoardId(CandidateId candidateId);

    MessageBoard messageBoard(MessageBoardId id);

    boolean exist(MessageBoardId id);

    void changeNotificationMethod(MessageBoardId id, NotificationMethodType notificationMethodType);

    void post(RecruiterMessage message);

    void post(SystemMessage message);

    void release(MessageBoardId id);

    void close(MessageBoardId id);

    void read(MessageBoardId id);

    /**
     * Unlike read, this takes a MessageId as well as the board id.
     */
    void unread(MessageBoardId id, MessageId messageId);

    Boolean useMessageBoard();

    NotificationMethodTypeList enabledNotificationMethodTypeList();

    /**
     * Takes a plain Integer candidate id, while messageBoardId takes a CandidateId wrapper.
     */
    Boolean hasMessageBoard(Integer candidateId);

    MessageBoardSettings settings();

    Integer candidateId(MessageBoardId id);

}

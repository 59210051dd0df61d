/*
 * Enumerates whether a candidate's message has been read or not.
 */
package jp.solnelio.model.messageboard.message;

/**
 * 候補者メッセージの既読状態のタイプです。
 */
public enum CandidateMessageStatusType {

    READ, UNREAD

}

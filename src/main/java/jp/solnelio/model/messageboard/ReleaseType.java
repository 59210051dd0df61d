/*
 * Enumerates the two release states of a message board: released or closed.
 */
package jp.solnelio.model.messageboard;

/**
 * メッセージボードの公開タイプです。
 */
public enum ReleaseType {

    RELEASE, CLOSE

}

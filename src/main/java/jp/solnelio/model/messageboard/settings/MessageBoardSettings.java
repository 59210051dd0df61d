/*
 * Holds whether the message board and LINE Notify are in use; toString prints both flags.
 */
package jp.solnelio.model.messageboard.settings;

/**
 * メッセージボードの設定です。
 */
public class MessageBoardSettings {

    private Boolean useMessageBoard;
    private Boolean useLineNotify;

    @Override
    public String toString() {
        return useMessageBoard + " " + useLineNotify;
    }

}

/*
 * Holds a board's shortened URL, notification method and release state; toString joins them with
 * spaces.
 */
package jp.solnelio.model.messageboard;

/**
 * 候補者とのメッセージボードです。
 */
public class MessageBoard {

    private String shortenedUrl;
    private NotificationMethodType notificationMethodType;
    private ReleaseType releaseType;

    @Override
    public String toString() {
        return shortenedUrl + " " + notificationMethodType + " " + releaseType;
    }

}

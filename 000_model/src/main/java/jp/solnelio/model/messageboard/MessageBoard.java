package jp.solnelio.model.messageboard;

/**
 * 候補者とのメッセージボードです。
 */
public class MessageBoard {

    private Integer candidateId;
    private String shortenedUrl;
    private NotificationMethodType notificationMethodType;
    private ReleaseType releaseType;

}

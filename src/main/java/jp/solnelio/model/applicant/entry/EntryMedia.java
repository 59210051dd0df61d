/*
 * Read-only pair of a media ID and media name for the place an application was made.
 */
package jp.solnelio.model.applicant.entry;

/**
 * 応募媒体です。
 */
public class EntryMedia {

    private Integer mediaId;
    private String mediaName;

    public Integer getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

}

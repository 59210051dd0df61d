/*
 * Wraps a list of media and returns the very list that was passed to the constructor.
 */
package jp.solnelio.model.applicant.entry.media;

import java.util.List;

/**
 * 応募媒体の一覧です。
 */
public class MediaList {

    private List<Media> list;

    public MediaList(List<Media> list) {
        this.list = list;
    }

    public List<Media> list() {
        return list;
    }

}

/*
 * Wraps the list of media groups, each carrying its own media, and returns the same list reference
 * it was given.
 */
package jp.solnelio.model.applicant.entry.media;

import java.util.List;

/**
 * 応募媒体のグループの一覧です。
 */
public class MediaGroupAndMediaList {

    private List<MediaGroup> list;

    public MediaGroupAndMediaList(List<MediaGroup> list) {
        this.list = list;
    }

    public List<MediaGroup> list() {
        return list;
    }

}

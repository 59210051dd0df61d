/*
 * Named group of media; its string form is the name followed directly by the string form of the
 * media list.
 */
package jp.solnelio.model.applicant.entry.media;

import java.util.List;

/**
 * 応募媒体のグループとその媒体です。
 */
public class MediaGroup {

    private Integer id;
    private String name;
    private List<Media> medias;

    @Override
    public String toString() {
        return name + medias;
    }

}

/*
 * Application medium with an ID and a name; its string form is only the name.
 */
package jp.solnelio.model.applicant.entry.media;

/**
 * 応募媒体です。
 */
public class Media {

    private Integer id;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}

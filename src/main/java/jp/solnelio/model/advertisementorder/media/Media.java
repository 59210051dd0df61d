/*
 * Media value with an id and a name, read only through accessors.
 */
package jp.solnelio.model.advertisementorder.media;

/**
 * 媒体です。
 */
public class Media {

    private Integer id;
    private String name;

    public Integer id() {
        return id;
    }

    public String name() {
        return name;
    }

}

/*
 * A media type with a code and a name; toString() returns only the name.
 */
package jp.solnelio.model.directentry.orderedmedia.mediatype;

/**
 * 直接入力で選ぶ媒体種別です。
 */
public class MediaType {

    private String code;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}

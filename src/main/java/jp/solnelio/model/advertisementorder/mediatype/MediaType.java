/*
 * Media type value with a code and a name, and no accessors.
 */
package jp.solnelio.model.advertisementorder.mediatype;

/**
 * 媒体種別です。
 */
public class MediaType {

    private String code;
    private String name;

}

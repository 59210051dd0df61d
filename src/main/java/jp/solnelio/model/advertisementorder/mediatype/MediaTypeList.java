/*
 * Wraps a list of media types and keeps the given list as is.
 */
package jp.solnelio.model.advertisementorder.mediatype;

import java.util.List;

/**
 * 媒体種別の一覧です。
 */
public class MediaTypeList {

    private List<MediaType> list;

    public MediaTypeList(List<MediaType> list) {
        this.list = list;
    }

}

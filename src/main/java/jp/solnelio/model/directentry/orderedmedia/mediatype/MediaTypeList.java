/*
 * Wraps a list of media types. list() hands back the same list reference the constructor received.
 */
package jp.solnelio.model.directentry.orderedmedia.mediatype;

import java.util.List;

/**
 * 直接入力で選ぶ媒体種別の一覧です。
 */
public class MediaTypeList {

    private List<MediaType> list;

    public MediaTypeList(List<MediaType> list) {
        this.list = list;
    }

    public List<MediaType> list() {
        return list;
    }

}

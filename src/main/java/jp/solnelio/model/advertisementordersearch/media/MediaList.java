/*
 * Wraps a list of media and keeps the given list reference without copying it.
 */
package jp.solnelio.model.advertisementordersearch.media;

import java.util.List;

import jp.solnelio.model.advertisementorder.media.Media;

/**
 * 選べる媒体の一覧です。
 */
public class MediaList {

    private List<Media> list;

    public MediaList(List<Media> list) {
        this.list = list;
    }

}

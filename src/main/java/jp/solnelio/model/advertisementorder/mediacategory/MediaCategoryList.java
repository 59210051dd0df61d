/*
 * Wraps a list of media categories and keeps the given list without copying it.
 */
package jp.solnelio.model.advertisementorder.mediacategory;

import java.util.List;

/**
 * 媒体カテゴリの一覧です。
 */
public class MediaCategoryList {

    private List<MediaCategory> list;

    public MediaCategoryList(List<MediaCategory> list) {
        this.list = list;
    }

}

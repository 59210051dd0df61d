/*
 * Wraps a list of media categories. list() returns the same list reference the constructor
 * received, so a change made through either one shows in both.
 */
package jp.solnelio.model.directentry.orderedmedia.mediacategory;

import java.util.List;

/**
 * 直接入力で選ぶ媒体カテゴリの一覧です。
 */
public class MediaCategoryList {

    private List<MediaCategory> list;

    public MediaCategoryList(List<MediaCategory> list) {
        this.list = list;
    }

    public List<MediaCategory> list() {
        return list;
    }

}

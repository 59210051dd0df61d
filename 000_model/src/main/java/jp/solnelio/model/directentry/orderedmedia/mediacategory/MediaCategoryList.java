package jp.solnelio.model.directentry.orderedmedia.mediacategory;

import java.util.List;

/**
 * 直接入力で選ぶ媒体カテゴリの一覧です。
 */
public class MediaCategoryList {

    private List list;

    public MediaCategoryList(List list) {
        this.list = list;
    }

    public List list() {
        return list;
    }

}

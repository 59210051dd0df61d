/*
 * A media category with a code and a name; toString() returns only the name.
 */
package jp.solnelio.model.directentry.orderedmedia.mediacategory;

/**
 * 直接入力で選ぶ媒体カテゴリです。
 */
public class MediaCategory {

    private String code;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}

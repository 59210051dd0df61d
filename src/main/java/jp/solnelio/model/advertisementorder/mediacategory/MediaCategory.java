/*
 * Media category value with a code and a name, and no accessors.
 */
package jp.solnelio.model.advertisementorder.mediacategory;

/**
 * 媒体カテゴリです。
 */
public class MediaCategory {

    private String code;
    private String name;

}

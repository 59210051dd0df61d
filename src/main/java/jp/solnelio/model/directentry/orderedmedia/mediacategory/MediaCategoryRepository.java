/*
 * listAll() returns the media categories as one MediaCategoryList and takes no criteria or paging.
 */
package jp.solnelio.model.directentry.orderedmedia.mediacategory;

/**
 * 直接入力で選ぶ媒体カテゴリのリポジトリです。
 */
public interface MediaCategoryRepository {

    MediaCategoryList listAll();

}

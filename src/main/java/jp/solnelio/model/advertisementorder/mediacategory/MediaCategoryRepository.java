/*
 * Declares loading every media category into one list object.
 */
package jp.solnelio.model.advertisementorder.mediacategory;

/**
 * 媒体カテゴリのリポジトリです。
 */
public interface MediaCategoryRepository {

    MediaCategoryList listAll();

}

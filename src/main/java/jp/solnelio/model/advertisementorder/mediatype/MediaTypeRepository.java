/*
 * Declares loading every media type into one MediaTypeList.
 */
package jp.solnelio.model.advertisementorder.mediatype;

/**
 * 媒体種別のリポジトリです。
 */
public interface MediaTypeRepository {

    MediaTypeList listAll();

}

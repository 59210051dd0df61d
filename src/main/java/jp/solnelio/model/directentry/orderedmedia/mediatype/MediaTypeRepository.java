/*
 * listAll() returns the media types as one MediaTypeList and takes no criteria.
 */
package jp.solnelio.model.directentry.orderedmedia.mediatype;

/**
 * 直接入力で選ぶ媒体種別のリポジトリです。
 */
public interface MediaTypeRepository {

    MediaTypeList listAll();

}

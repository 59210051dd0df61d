/*
 * Declares listing the posting images that are available.
 */
package jp.solnelio.model.advertisementorder.image;

/**
 * 掲載画像のリポジトリです。
 */
public interface ImageRepository {

    ImageList listOfAvailable();

}

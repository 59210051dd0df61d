/*
 * Declares one call that returns every selectable media as a MediaList.
 */
package jp.solnelio.model.advertisementordersearch.media;

/**
 * ログインユーザが選べる媒体の検索です。
 */
public interface SelectMediaSearch {

    MediaList listAll();

}

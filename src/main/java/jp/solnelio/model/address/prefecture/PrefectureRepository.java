/*
 * Declares lookup of the prefecture options as a string-to-string map.
 */
package jp.solnelio.model.address.prefecture;

import java.util.Map;

/**
 * 都道府県のリポジトリです。
 */
public interface PrefectureRepository {

    Map<String, String> prefectureOptions();

}

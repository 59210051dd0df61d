/*
 * Maps a workplace id to its prefecture code as a string.
 */
package jp.solnelio.model.workplace.workplacexzone;

/**
 * 勤務地と地域の対応のリポジトリです。
 */
public interface WorkplaceXZoneRepository {

    String findPrefectureCodeByWorkplaceId(Integer workplaceId);

}

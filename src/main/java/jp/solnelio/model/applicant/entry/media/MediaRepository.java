/*
 * Finds one medium by ID and returns media as a full list, a candidate-based list, or grouped.
 */
package jp.solnelio.model.applicant.entry.media;

/**
 * 応募媒体のリポジトリです。
 */
public interface MediaRepository {

    Media findById(Integer mediaId);

    MediaList listAll();

    MediaList listOfExistsCandidate();

    MediaGroupAndMediaList groupList();

}

/*
 * Issues a direct entry ID and registers an entry against a candidate ID.
 */
package jp.solnelio.model.directentry;

/**
 * 直接入力の応募のリポジトリです。
 */
public interface DirectEntryRepository {

    Integer getId();

    void register(DirectEntry directEntry, int candidateId);

}

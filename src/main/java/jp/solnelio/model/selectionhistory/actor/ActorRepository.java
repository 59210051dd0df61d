/*
 * Looks up actors as a list scoped by login user and company, or singly by call center user id.
 */
package jp.solnelio.model.selectionhistory.actor;

/**
 * 対応者のリポジトリです。
 */
public interface ActorRepository {

    ActorList listOfEntryCallcenter(Integer loginUserId, Integer companyId);

    Actor findByCallcenterUserId(Integer callcenterUserId);

}

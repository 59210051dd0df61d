/*
 * Looks up contact mails for a set of candidate IDs, so each ID is given once.
 */
package jp.solnelio.model.detailentry.search.contactmail;

import java.util.Set;

/**
 * 詳細検索で選んだ応募者の連絡先メールのリポジトリです。
 */
public interface DetailEntryContactMailRepository {

    ContactMailList listOf(Set<Integer> candidateIds);

}

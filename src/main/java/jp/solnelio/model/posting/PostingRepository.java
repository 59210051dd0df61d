/*
 * Declares id allocation, lookup by job offer id, and registration of postings.
 */
package jp.solnelio.model.posting;

/**
 * 求人の掲載のリポジトリです。
 */
public interface PostingRepository {

    Integer getId();

    Posting findByJobOfferId(Integer jobOfferId);

    void register(Posting posting);

}

/*
 * Declares storing one posting status change event.
 */
package jp.solnelio.model.posting.status;

/**
 * 掲載状態の変化のリポジトリです。
 */
public interface PostingEventRepository {

    void register(PostingEvent postingEvent);

}

/*
 * Records one login for the given user ID.
 */
package jp.solnelio.model.callcenterloginuser.history;

/**
 * ログイン履歴のリポジトリです。
 */
public interface LoginHistoryRepository {

    void registerLoginHistroty(Integer userId);

}

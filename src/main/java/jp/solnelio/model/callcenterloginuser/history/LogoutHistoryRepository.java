/*
 * Records one logout for the given user ID.
 */
package jp.solnelio.model.callcenterloginuser.history;

/**
 * ログアウト履歴のリポジトリです。
 */
public interface LogoutHistoryRepository {

    void registerLogoutHistory(Integer userId);

}

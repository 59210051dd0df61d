/*
 * Records one failed login for the given user ID.
 */
package jp.solnelio.model.callcenterloginuser.history;

/**
 * ログイン失敗履歴のリポジトリです。
 */
public interface LoginFailureHistoryRepository {

    void registerLoginFailureHistory(Integer userId);

}

/*
 * Records login attempts by login ID, adds history entries that also keep the remote address, and
 * counts attempts.
 */
package jp.solnelio.model.callcenterloginuser.login.lock;

/**
 * ログイン試行のリポジトリです。
 */
public interface LoginAttemptRepository {

    void registerLoginAttempt(String loginUserId);

    void registerLoginAttemptHistory(String loginUserId, String remoteAddress);

    Integer attemptCount(String loginUserId);

}

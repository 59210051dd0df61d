/*
 * Records and counts login failures per numeric user ID, and maps a login ID to that user ID.
 */
package jp.solnelio.model.callcenterloginuser.login.lock;

/**
 * ログイン失敗のリポジトリです。
 */
public interface LoginFailureRepository {

    void registerLoginFailure(Integer userId);

    Integer countLoginFailure(Integer userId);

    Integer findUserIdByLoginUserId(String loginUserId);

}

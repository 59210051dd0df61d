/*
 * Reads the password reuse cycle and checks whether a new password was already used by the user
 * within that cycle.
 */
package jp.solnelio.model.callcenterloginuser.password.configuration;

/**
 * パスワード変更の設定のリポジトリです。
 */
public interface PasswordChangeConfigurationRepository {

    PasswordReuseCycle findPasswordReuseCycle();

    Boolean isUsedPassword(String newPassword, Integer userId, PasswordReuseCycle passwordReuseCycle);

}

/*
 * Value pair of a target user ID and the updated password string; the event repository receives it
 * when it records an update.
 */
package jp.solnelio.model.callcenterloginuser.password.updating;

/**
 * パスワードの更新です。
 */
public class PasswordUpdating {

    private Integer targetUserId;
    private String updatedPassword;

    public PasswordUpdating(Integer targetUserId, String updatedPassword) {
        this.targetUserId = targetUserId;
        this.updatedPassword = updatedPassword;
    }

    public Integer targetUserId() {
        return targetUserId;
    }

    public String updatedPassword() {
        return updatedPassword;
    }

}

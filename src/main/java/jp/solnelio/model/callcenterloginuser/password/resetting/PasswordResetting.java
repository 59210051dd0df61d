/*
 * Value pair of a target user ID and the reset password string; the event repository receives it
 * when it records a reset.
 */
package jp.solnelio.model.callcenterloginuser.password.resetting;

/**
 * パスワードのリセットです。
 */
public class PasswordResetting {

    private Integer targetUserId;
    private String resetPassword;

    public PasswordResetting(Integer targetUserId, String resetPassword) {
        this.targetUserId = targetUserId;
        this.resetPassword = resetPassword;
    }

    public Integer targetUserId() {
        return targetUserId;
    }

    public String resetPassword() {
        return resetPassword;
    }

}

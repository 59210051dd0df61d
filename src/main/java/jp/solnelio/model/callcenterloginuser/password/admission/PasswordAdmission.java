/*
 * Value pair of a target user ID and the admitted password string; the event repository receives
 * it when it records an admission.
 */
package jp.solnelio.model.callcenterloginuser.password.admission;

/**
 * パスワードの承認です。
 */
public class PasswordAdmission {

    private Integer targetUserId;
    private String admittedPassword;

    public PasswordAdmission(Integer targetUserId, String admittedPassword) {
        this.targetUserId = targetUserId;
        this.admittedPassword = admittedPassword;
    }

    public Integer targetUserId() {
        return targetUserId;
    }

    public String admittedPassword() {
        return admittedPassword;
    }

}

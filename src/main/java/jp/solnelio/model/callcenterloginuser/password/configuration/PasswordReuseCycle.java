/*
 * Holds the reuse cycle as a nullable Integer with a read-only accessor.
 */
package jp.solnelio.model.callcenterloginuser.password.configuration;

/**
 * 同じパスワードを再び使えるまでの変更回数です。
 */
public class PasswordReuseCycle {

    private Integer value;

    public Integer value() {
        return value;
    }

}

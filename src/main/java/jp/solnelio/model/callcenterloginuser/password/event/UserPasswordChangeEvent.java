/*
 * Holds only the enum naming the three kinds of password change.
 */
package jp.solnelio.model.callcenterloginuser.password.event;

/**
 * ユーザのパスワード変更イベントです。
 */
public class UserPasswordChangeEvent {

    public enum UserPasswordChangeEventType {
        PASSWORD_ADMITTING, PASSWORD_RESETTING, PASSWORD_UPDATING
    }

}

/*
 * Login settings; PasswordEffectivity adds temporaryPasswordValidDays to a password's modified
 * time to get the deadline.
 */
package jp.solnelio.model.callcenterloginuser.settings;

/**
 * コールセンターユーザのログイン設定です。
 */
public class Settings {

    private int temporaryPasswordValidDays;

    public int temporaryPasswordValidDays() {
        return temporaryPasswordValidDays;
    }

}

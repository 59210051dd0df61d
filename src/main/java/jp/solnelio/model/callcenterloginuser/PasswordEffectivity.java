/*
 * Deadline for a temporary password: create fixes it once, and each check compares it with the
 * current time.
 */
package jp.solnelio.model.callcenterloginuser;

import java.util.Calendar;
import java.util.Date;

import jp.solnelio.model.callcenterloginuser.settings.Settings;

/**
 * 更新日時とログイン設定から求めるパスワードの有効期限です。
 */
public class PasswordEffectivity {

    private Date temporaryPasswordExpiry;

    private PasswordEffectivity(Date temporaryPasswordExpiry) {
        this.temporaryPasswordExpiry = temporaryPasswordExpiry;
    }

    public static PasswordEffectivity create(Date modified, Settings settings) {
        Calendar expiry = Calendar.getInstance();
        expiry.setTime(modified);
        // Adds whole calendar days in the default time zone; 10:00 on day 1 plus 7 days gives
        // 10:00 on day 8.
        expiry.add(Calendar.DATE, settings.temporaryPasswordValidDays());
        return new PasswordEffectivity(expiry.getTime());
    }

    public boolean isTemporaryPasswordNonExpired() {
        // At the exact deadline the password already counts as expired, because the check is
        // strictly before.
        return new Date().before(temporaryPasswordExpiry);
    }

}

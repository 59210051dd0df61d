/*
 * Login checks for call center users: whether a user ID is still unlocked under a failure limit,
 * and whether a password is still valid under the settings. It also reloads the password, mail
 * address or last login time for a LoginEventUser.
 */
package jp.solnelio.model.callcenterloginuser;

import jp.solnelio.model.callcenteraccount.credential.password.Password;
import jp.solnelio.model.callcenterloginuser.settings.Settings;

/**
 * ログインするコールセンターユーザのリポジトリです。
 */
public interface LoginCallcenterUserRepository {

    boolean isUnlockedByUserId(Integer userId, int lockFailures);

    boolean isCredentialsNonExpiredBy(Password credentials, Settings settings);

    LoginEventUser reloadPassword(LoginEventUser user);

    LoginEventUser reloadMailAddress(LoginEventUser user);

    LoginEventUser reloadLastLoginDateTime(LoginEventUser user);

}

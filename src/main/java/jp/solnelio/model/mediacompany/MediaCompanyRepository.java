/*
 * Declares a lookup of the media companies available to one logged-in user.
 */
package jp.solnelio.model.mediacompany;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;

/**
 * ログインユーザが扱う媒体会社のリポジトリです。
 */
public interface MediaCompanyRepository {

    MediaCompanyList listOf(LoginEventUser user);

}

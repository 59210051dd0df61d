/*
 * Loads the one set of call center login settings through an argument-free find.
 */
package jp.solnelio.model.callcenterloginuser.settings;

/**
 * ログイン設定のリポジトリです。
 */
public interface LoginCallcenterUserSettingsRepository {

    Settings find();

}

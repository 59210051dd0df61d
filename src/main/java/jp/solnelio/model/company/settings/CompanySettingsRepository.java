/*
 * Loads one CompanySettings through an argument-free find.
 */
package jp.solnelio.model.company.settings;

/**
 * 会社の設定のリポジトリです。
 */
public interface CompanySettingsRepository {

    CompanySettings find();

}

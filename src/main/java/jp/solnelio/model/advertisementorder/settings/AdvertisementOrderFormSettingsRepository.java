/*
 * Declares reading the order form settings and its Function part.
 */
package jp.solnelio.model.advertisementorder.settings;

/**
 * 広告発注フォームの設定のリポジトリです。
 */
public interface AdvertisementOrderFormSettingsRepository {

    AdvertisementOrderSettings settings();

    Function function();

}

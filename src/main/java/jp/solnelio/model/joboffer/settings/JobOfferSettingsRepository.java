/*
 * Supplies the job offer settings, including the cassette treatment flag.
 */
package jp.solnelio.model.joboffer.settings;

/**
 * 求人の設定のリポジトリです。
 */
public interface JobOfferSettingsRepository {

    JobOfferSettings jobOfferSettings();

}

/*
 * Supplies the setting that decides whether job offer approval is used.
 */
package jp.solnelio.model.joboffer.approval.settings;

/**
 * 求人の承認を使うかの設定のリポジトリです。
 */
public interface UseJobOfferApprovalSettingRepository {

    UseJobOfferApprovalSetting findUseJobOfferApprovalSetting();

}

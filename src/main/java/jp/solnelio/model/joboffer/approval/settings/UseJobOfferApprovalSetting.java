/*
 * Flag saying whether job offer approval is used; false by default.
 */
package jp.solnelio.model.joboffer.approval.settings;

/**
 * 求人の承認を使うかの設定です。
 */
public class UseJobOfferApprovalSetting {

    private boolean use;

    public boolean use() {
        return use;
    }

}

/*
 * Bundles three parts of the order form settings: external contents, per-column customizing and
 * function flags. All are set at construction, and none has an accessor here.
 */
package jp.solnelio.model.advertisementorder.settings;

import jp.solnelio.model.advertisementorder.settings.customize.FormCustomize;

/**
 * 広告発注フォームの設定です。
 */
public class AdvertisementOrderSettings {

    private ExternalContents externalContents;
    private FormCustomize formCustomize;
    private Function function;

    public AdvertisementOrderSettings(ExternalContents externalContents, FormCustomize formCustomize, Function function) {
        this.externalContents = externalContents;
        this.formCustomize = formCustomize;
        this.function = function;
    }

}

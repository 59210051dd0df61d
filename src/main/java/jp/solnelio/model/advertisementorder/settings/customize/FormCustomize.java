/*
 * Maps string keys to per-column settings, keeping the caller's map instead of copying it.
 */
package jp.solnelio.model.advertisementorder.settings.customize;

import java.util.Map;

/**
 * 広告発注フォームの項目ごとの設定です。
 */
public class FormCustomize {

    private Map<String, SettingOfColumn> settingOfColumnMap;

    public FormCustomize(Map<String, SettingOfColumn> settingOfColumnMap) {
        this.settingOfColumnMap = settingOfColumnMap;
    }

}

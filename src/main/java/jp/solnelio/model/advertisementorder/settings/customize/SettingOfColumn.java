/*
 * Holds one form column's type, label and required flag; only the column type can be read.
 */
package jp.solnelio.model.advertisementorder.settings.customize;

/**
 * 広告発注フォームの項目の設定です。
 */
public class SettingOfColumn {

    private String columnType;
    private String label;
    private boolean required;

    public String columnType() {
        return columnType;
    }

}

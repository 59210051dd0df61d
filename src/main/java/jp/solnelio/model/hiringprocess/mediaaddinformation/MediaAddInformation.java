/*
 * One additional media item, stored as a name and a value; only the value is exposed.
 */
package jp.solnelio.model.hiringprocess.mediaaddinformation;

/**
 * 応募媒体の追加情報（項目と値）です。
 */
public class MediaAddInformation {

    private String itemName;
    private String itemValue;

    public String itemValue() {
        return itemValue;
    }

}

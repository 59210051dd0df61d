/*
 * Holds one address hit; toString prints the zip code, a space, then prefecture, city and town run
 * together.
 */
package jp.solnelio.model.address;

/**
 * 住所ポップアップの住所です。
 */
public class AddressPopup {

    private String zipCode;
    private String prefectureName;
    private String cityName;
    private String townName;

    @Override
    public String toString() {
        return zipCode + " " + prefectureName + cityName + townName;
    }

}

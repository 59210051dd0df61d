/*
 * Wraps a telephone number string.
 */
package jp.solnelio.model.primitive;

/**
 * 電話番号（市外局番-市内局番-加入者番号）です。
 */
public class TelephoneNumber {

    private String telephoneNumber;

    private TelephoneNumber() {
    }

    public TelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    /**
     * True only for three digit groups joined by hyphens, such as 03-1234-5678. Null, 0312345678
     * and 03-1234 all give false.
     */
    public boolean isFull() {
        return telephoneNumber != null && telephoneNumber.matches("\\d+-\\d+-\\d+");
    }

}

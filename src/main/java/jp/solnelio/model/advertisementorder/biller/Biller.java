/*
 * Biller value with a code and a name, and no accessors.
 */
package jp.solnelio.model.advertisementorder.biller;

/**
 * 請求先です。
 */
public class Biller {

    private String code;
    private String name;

}

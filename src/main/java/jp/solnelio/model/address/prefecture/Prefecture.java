/*
 * Prefecture value with a code and a name, read through accessors; nothing here sets them.
 */
package jp.solnelio.model.address.prefecture;

/**
 * 都道府県です。
 */
public class Prefecture {

    private String code;
    private String name;

    public String code() {
        return code;
    }

    public String name() {
        return name;
    }

}

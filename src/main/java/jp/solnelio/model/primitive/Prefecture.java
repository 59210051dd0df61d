/*
 * Holds a prefecture's numeric id and name with bean-style getters.
 */
package jp.solnelio.model.primitive;

/**
 * 応募者の住む都道府県です。
 */
public class Prefecture {

    private Integer id;
    private String prefecture;

    public Integer getId() {
        return id;
    }

    public String getPrefecture() {
        return prefecture;
    }

}

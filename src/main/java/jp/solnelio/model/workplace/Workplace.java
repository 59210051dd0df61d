/*
 * Workplace with name, address, BigDecimal latitude and longitude, and access descriptions; only
 * the id has an accessor.
 */
package jp.solnelio.model.workplace;

import java.math.BigDecimal;

/**
 * 勤務地（事業所）です。
 */
public class Workplace {

    private Integer id;
    private String name;
    private String address;
    private BigDecimal latitude;
    private BigDecimal longitude;
    private String accessDescriptions;

    public Integer id() {
        return id;
    }

}

package jp.solnelio.model.workplace;

import java.math.BigDecimal;

/**
 * 勤務地です。
 */
public class Workplace {

    private Integer id;
    private String name;
    private String address;
    private BigDecimal latitude;
    private BigDecimal longitude;

    public Integer id() {
        return id;
    }

}

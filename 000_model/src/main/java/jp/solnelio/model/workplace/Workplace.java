package jp.solnelio.model.workplace;

/**
 * 事業所です。
 */
public class Workplace {

    private Integer id;
    private String accessDescriptions;

}

/*
 * Training period note option: an integer id and its display value.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette;

/**
 * 研修期間の付記です。
 */
public class TrainingPeriodAddition {

    private Integer id;
    private String value;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

}

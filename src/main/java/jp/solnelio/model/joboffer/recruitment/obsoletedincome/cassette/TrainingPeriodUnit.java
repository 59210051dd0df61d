/*
 * Training period unit option: a type string and its display name.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette;

/**
 * 研修期間の単位です。
 */
public class TrainingPeriodUnit {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}

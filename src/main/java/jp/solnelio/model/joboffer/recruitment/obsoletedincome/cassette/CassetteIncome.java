/*
 * Cassette-option income: amount, training period length and unit, and a training period addition
 * id.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette;

/**
 * カセットオプションの収入です。
 */
public class CassetteIncome {

    private Integer amount;
    private Integer trainingPeriod;
    private String trainingPeriodUnit;
    private Integer trainingPeriodAdditionId;

}

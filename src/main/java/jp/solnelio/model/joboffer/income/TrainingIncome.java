/*
 * Optional training-period income; a null detail means there is none, which notExists() reports.
 */
package jp.solnelio.model.joboffer.income;

/**
 * 研修期間の収入です。
 */
public class TrainingIncome {

    private IncomeDetail income;

    public TrainingIncome(IncomeDetail income) {
        this.income = income;
    }

    public boolean notExists() {
        return income == null;
    }

    public IncomeDetail income() {
        return income;
    }

}

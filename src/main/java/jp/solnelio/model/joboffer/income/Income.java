/*
 * Income of a job offer: a use flag, a main income detail and a training-period income. The copy
 * constructor reuses the source's detail object and replaces the conditional incomes inside it.
 */
package jp.solnelio.model.joboffer.income;

import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncomeList;

/**
 * 求人の収入です。
 */
public class Income {

    private boolean use;
    /**
     * These defaults keep detail and training non-null on the private-constructor path; training
     * starts without a detail, so notExists() is true.
     */
    private IncomeDetail detail = new IncomeDetail();
    private TrainingIncome training = new TrainingIncome(null);

    private Income() {
    }

    public Income(boolean use, IncomeDetail detail, TrainingIncome training) {
        this.use = use;
        this.detail = detail;
        this.training = training;
    }

    /**
     * The detail is shared, not copied, so the source income also sees the new conditional
     * incomes.
     */
    public Income(Income income, ConditionalIncomeList conditionalIncomeList) {
        this(income.use, income.detail, income.training);
        detail.conditionalIncomeList().conditionalIncomeList(conditionalIncomeList.incomes());
    }

    public boolean use() {
        return use;
    }

    public IncomeDetail detail() {
        return detail;
    }

    public TrainingIncome training() {
        return training;
    }

    public ConditionalIncomeList conditionalIncomeList() {
        return detail.conditionalIncomeList();
    }

}

package jp.solnelio.model.joboffer.income;

import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncomeList;

/**
 * 求人の収入です。
 */
public class Income {

    private boolean use;
    private ConditionalIncomeList conditionalIncomeList;

    private Income() {
    }

    public Income(Income income, ConditionalIncomeList conditionalIncomeList) {
        this.use = income.use;
        this.conditionalIncomeList = conditionalIncomeList;
    }

    public ConditionalIncomeList conditionalIncomeList() {
        return conditionalIncomeList;
    }

}

/*
 * Mutable holder of conditional incomes whose list can be swapped as a whole.
 */
package jp.solnelio.model.joboffer.income.conditionalincome;

import java.util.List;

/**
 * 条件付きの収入の一覧です。
 */
public class ConditionalIncomeList {

    private List<ConditionalIncome> incomes;

    public ConditionalIncomeList(List<ConditionalIncome> incomes) {
        this.incomes = incomes;
    }

    /**
     * Replaces the list reference instead of appending; Income's copy constructor calls this to
     * swap in new conditions.
     */
    public void conditionalIncomeList(List<ConditionalIncome> incomes) {
        this.incomes = incomes;
    }

    public List<ConditionalIncome> incomes() {
        return incomes;
    }

}

/*
 * One income figure: pay form, amount, free text, working time and conditional incomes. Income
 * uses it as the main income, and TrainingIncome wraps it as training income.
 */
package jp.solnelio.model.joboffer.income;

import java.util.ArrayList;

import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncome;
import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncomeList;
import jp.solnelio.model.joboffer.income.incomeform.IncomeForm;

/**
 * 収入の給与形態、金額、勤務時間と条件付きの収入です。
 */
public class IncomeDetail {

    private IncomeForm incomeForm;
    private Integer amount;
    private String text;
    private String workingTime;
    /**
     * Starts as an empty list, so a detail built by the package-private constructor still returns
     * a non-null conditionalIncomeList() whose contents can be replaced.
     */
    private ConditionalIncomeList conditionalIncomeList = new ConditionalIncomeList(new ArrayList<ConditionalIncome>());

    /**
     * Package-private, so only this package, for example Income's field default, can build a blank
     * detail.
     */
    IncomeDetail() {
    }

    public IncomeDetail(IncomeForm incomeForm, Integer amount, String text, String workingTime,
            ConditionalIncomeList conditionalIncomeList) {
        this.incomeForm = incomeForm;
        this.amount = amount;
        this.text = text;
        this.workingTime = workingTime;
        this.conditionalIncomeList = conditionalIncomeList;
    }

    public IncomeForm incomeForm() {
        return incomeForm;
    }

    public ConditionalIncomeList conditionalIncomeList() {
        return conditionalIncomeList;
    }

}

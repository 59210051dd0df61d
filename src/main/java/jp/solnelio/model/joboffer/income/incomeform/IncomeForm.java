/*
 * Pay form of an income, wrapping one IncomeFormType value set at construction.
 */
package jp.solnelio.model.joboffer.income.incomeform;

/**
 * 収入の給与形態です。
 */
public class IncomeForm {

    private IncomeFormType type;

    private IncomeForm() {
    }

    public IncomeForm(IncomeFormType type) {
        this.type = type;
    }

    public IncomeFormType type() {
        return type;
    }

}

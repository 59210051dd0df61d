/*
 * Older income model. An input method string decides whether the income comes from cassette
 * options or from free input. It sits alongside a pay form, a description and a cassette income.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome;

import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncome;

/**
 * 旧形式の収入です。
 */
public class ObsoletedIncome {

    /**
     * Compared against the literals "cassette" and "free"; any other value, including null, makes
     * both tests false.
     */
    private String inputMethod;
    private String incomeForm;
    private String description;
    private CassetteIncome cassetteIncome;

    private ObsoletedIncome() {
    }

    public ObsoletedIncome(String inputMethod, String incomeForm, String description, CassetteIncome cassetteIncome) {
        this.inputMethod = inputMethod;
        this.incomeForm = incomeForm;
        this.description = description;
        this.cassetteIncome = cassetteIncome;
    }

    public String getInputMethod() {
        return inputMethod;
    }

    public String getIncomeForm() {
        return incomeForm;
    }

    public String getDescription() {
        return description;
    }

    public CassetteIncome getCassetteIncome() {
        return cassetteIncome;
    }

    /**
     * The literal comes first in equals, so a null input method returns false instead of throwing.
     */
    public boolean isCassette() {
        return "cassette".equals(inputMethod);
    }

    public boolean isFreeInput() {
        return "free".equals(inputMethod);
    }

}

/*
 * Employment form strings chosen for a job offer.
 */
package jp.solnelio.model.joboffer.recruitment;

import java.util.List;

/**
 * 求人に選ばれた雇用形態の一覧です。
 */
public class EmploymentFormList {

    private List<String> selected;

    public EmploymentFormList(List<String> selected) {
        this.selected = selected;
    }

    public List<String> getSelected() {
        return selected;
    }

    /**
     * A null list and an empty list both count as nothing selected.
     */
    public boolean isNothingSelected() {
        return selected == null || selected.isEmpty();
    }

}

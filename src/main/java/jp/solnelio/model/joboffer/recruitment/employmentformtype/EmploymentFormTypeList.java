/*
 * Wraps the employment forms returned by EmploymentFormTypeRepository.listAll.
 */
package jp.solnelio.model.joboffer.recruitment.employmentformtype;

import java.util.List;

/**
 * 雇用形態の一覧です。
 */
public class EmploymentFormTypeList {

    private List<EmploymentFormType> list;

    public EmploymentFormTypeList(List<EmploymentFormType> list) {
        this.list = list;
    }

    public List<EmploymentFormType> list() {
        return list;
    }

}

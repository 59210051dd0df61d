/*
 * Lists all selectable employment forms.
 */
package jp.solnelio.model.joboffer.recruitment.employmentformtype;

/**
 * 雇用形態のリポジトリです。
 */
public interface EmploymentFormTypeRepository {

    EmploymentFormTypeList listAll();

}

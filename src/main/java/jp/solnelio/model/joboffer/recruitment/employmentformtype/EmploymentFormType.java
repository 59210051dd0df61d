/*
 * Selectable employment form with a code and display name.
 */
package jp.solnelio.model.joboffer.recruitment.employmentformtype;

/**
 * 雇用形態です。
 */
public class EmploymentFormType {

    private String code;
    private String name;

}

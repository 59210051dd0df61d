/*
 * Pairs a job offer id with one selected employment form string, both set once in the constructor.
 */
package jp.solnelio.model.joboffer.recruitment;

/**
 * 求人に選ばれた雇用形態です。
 */
public class EmploymentForm {

    private Integer jobOfferId;
    private String employmentForm;

    public EmploymentForm(Integer jobOfferId, String employmentForm) {
        this.jobOfferId = jobOfferId;
        this.employmentForm = employmentForm;
    }

}

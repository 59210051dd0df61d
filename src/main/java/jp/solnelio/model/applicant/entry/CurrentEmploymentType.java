/*
 * Read-only holder of an employment type's ID and text; the class itself sets neither field.
 */
package jp.solnelio.model.applicant.entry;

/**
 * 応募者の現在の就業形態です。
 */
public class CurrentEmploymentType {

    private Integer id;
    private String currentEmploymentType;

    public Integer getId() {
        return id;
    }

    public String getCurrentEmploymentType() {
        return currentEmploymentType;
    }

}

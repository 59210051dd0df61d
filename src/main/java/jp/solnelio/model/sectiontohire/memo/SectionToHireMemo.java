/*
 * Holds a section's free memo text together with its FAX contact settings.
 */
package jp.solnelio.model.sectiontohire.memo;

import jp.solnelio.model.sectiontohire.fnxcontact.FnxContact;

/**
 * 取引先のメモです。
 */
public class SectionToHireMemo {

    private Integer sectionToHireId;
    private String memo;
    private FnxContact fnxContact;

    private SectionToHireMemo() {
    }

    /**
     * Leaves memo null, so memo() returns null for instances built through this constructor.
     */
    public SectionToHireMemo(Integer sectionToHireId, FnxContact fnxContact) {
        this.sectionToHireId = sectionToHireId;
        this.fnxContact = fnxContact;
    }

    public String memo() {
        return memo;
    }

    public FnxContact fnxContact() {
        return fnxContact;
    }

}

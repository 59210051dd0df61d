/*
 * Describes a hiring section with its group, opening status, business model and FAX contact
 * settings.
 */
package jp.solnelio.model.sectiontohire;

import jp.solnelio.model.sectiontohire.fnxcontact.FnxContact;

/**
 * 採用を行う店舗（取引先）です。
 */
public class SectionToHire {

    private Integer id;
    private String name;
    private Integer sectionGroupId;
    private Integer openingStatusTypeId;
    private Integer businessModelTypeId;
    private FnxContact fnxContact;

    public SectionToHire() {
    }

    public SectionToHire(Integer id) {
        this.id = id;
    }

    public Integer id() {
        return id;
    }

    /**
     * Compares by id only. Returns false when other is null or either id is null, so two instances
     * without ids never match.
     */
    public boolean same(SectionToHire other) {
        return other != null && id != null && id.equals(other.id);
    }

    public FnxContact fnxContact() {
        return fnxContact;
    }

}

/*
 * Holds whether a section contacts candidates by FAX, and which FAX number to use.
 */
package jp.solnelio.model.sectiontohire.fnxcontact;

import jp.solnelio.model.primitive.TelephoneNumber;

/**
 * 取引先のFAXによる応募者連絡です。
 */
public class FnxContact {

    private boolean contactCandidate;
    private TelephoneNumber faxNumberForCandidate;

    private FnxContact() {
    }

    /**
     * The number is stored whatever contactCandidate says; nothing here ties the two together.
     */
    public FnxContact(boolean contactCandidate, TelephoneNumber faxNumberForCandidate) {
        this.contactCandidate = contactCandidate;
        this.faxNumberForCandidate = faxNumberForCandidate;
    }

    public boolean isContactCandidate() {
        return contactCandidate;
    }

    public TelephoneNumber faxNumberForCandidate() {
        return faxNumberForCandidate;
    }

}

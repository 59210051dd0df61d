/*
 * Declares creating FAX contact prototypes, optionally for an existing section, and registering or
 * changing a section's FAX settings.
 */
package jp.solnelio.model.sectiontohire.fnxcontact;

import jp.solnelio.model.primitive.TelephoneNumber;
import jp.solnelio.model.sectiontohire.SectionToHire;

/**
 * FAX連絡のリポジトリです。
 */
public interface FnxContactRepository {

    FnxContact prototype();

    FnxContact prototype(Integer sectionToHireId);

    void register(SectionToHire sectionToHire);

    void modify(Integer sectionToHireId, TelephoneNumber faxNumber);

}

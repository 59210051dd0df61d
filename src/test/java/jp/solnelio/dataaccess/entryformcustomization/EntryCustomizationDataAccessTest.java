/*
 * Checks that the entry list fields are filtered by the recruiter or call center display flag and
 * ordered by sort_order.
 */
package jp.solnelio.dataaccess.entryformcustomization;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class EntryCustomizationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private EntryCustomizationDataAccess dataAccess;

    @Test
    public void recruiterAndCallcenterSeeTheirOwnFields() {
        // The pattern 't_' matches two-character names starting with t, which clears ta and tb
        // from earlier runs. tb is inserted first but has sort order 2, so [ta, tb] shows ordering
        // by sort_order, and ta is hidden from the call center list.
        company().update("delete from entry_customization where field_name like 't_'; insert into entry_customization (field_name, recruiter_display, callcenter_display, sort_order) values ('tb', true, true, 2), ('ta', true, false, 1)");
        assertEquals("[ta, tb]", dataAccess.findRecruiterEntryCustomization().entryListFields().toString());
        assertEquals("[tb]", dataAccess.findCallcenterEntryCustomization().entryListFields().toString());
    }

}

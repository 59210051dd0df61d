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
        company().update("delete from entry_customization where field_name like 't!_%' escape '!'");
        company().update("insert into entry_customization (field_name, recruiter_display, callcenter_display, sort_order) values ('t_b', true, true, 2), ('t_a', true, false, 1)");
        assertEquals("[t_a, t_b]", dataAccess.findRecruiterEntryCustomization().entryListFields().toString());
        assertEquals("[t_b]", dataAccess.findCallcenterEntryCustomization().entryListFields().toString());
    }

}

package jp.solnelio.dataaccess.directentry.sectiontohire;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.directentry.sectiontohire.SectionToHireForDirectEntryList;
import jp.solnelio.model.directentry.sectiontohire.criteria.SectionToHireForDirectEntryCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SectionToHireForDirectEntryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SectionToHireForDirectEntryDataAccess sections;

    @Test
    public void pagedSectionsByWorkplaceAndTypeLists() {
        company().update("delete from section_to_hire where section_to_hire_id in (9701, 9702); delete from workplace where workplace_id in (9701, 9702);"
                + " delete from business_model_type where business_model_type_id = 9701; insert into business_model_type (business_model_type_id, name) values (9701, 'rt');"
                + " insert into section_to_hire (section_to_hire_id, name, opening_status_type_id) values (9701, 'da', 1), (9702, 'db', 2);"
                + " insert into workplace (workplace_id, section_to_hire_id) values (9701, 9701), (9702, 9702)");
        SectionToHireForDirectEntryList list = sections.listOf(new SectionToHireForDirectEntryCriteria("d", null, null, new Page(2, 1)));
        assertEquals("9702/2", list.list().get(0).id() + "/" + list.page().count());
        assertTrue(sections.listOf(new SectionToHireForDirectEntryCriteria("d", 3, null, new Page())).list().isEmpty());
        assertEquals(Integer.valueOf(9701), sections.findByWorkplaceId(9701).id());
        assertNull(sections.findByWorkplaceId(-1));
        assertEquals("募集中", sections.openingStatusTypeList().list().get(0).toString());
        assertTrue(sections.businessModelTypeList().list().toString().contains("rt"));
    }

}

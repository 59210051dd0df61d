package jp.solnelio.dataaccess.detailentry.sectiontohire;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.detailentry.search.sectiontohire.SectionToHireForDetailEntrySearchList;
import jp.solnelio.model.detailentry.search.sectiontohire.criteria.SectionToHireForDetailEntrySearchCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SectionToHireForDetailEntrySearchDataAccessTest extends DataAccessTestCase {

    @Autowired
    private SectionToHireForDetailEntrySearchDataAccess sections;

    @Test
    public void pagedSectionsAndTypeLists() {
        company().update("delete from section_to_hire where section_to_hire_id between 9501 and 9504; delete from business_model_type where business_model_type_id = 9501;"
                + " insert into business_model_type (business_model_type_id, name) values (9501, 'bm'); insert into section_to_hire (section_to_hire_id, name, opening_status_type_id, business_model_type_id) values (9501, 'sa', 1, 9501), (9502, 'sb', 1, 9501), (9503, 'sc', 1, 9501), (9504, 'sd', 2, 9501)");
        SectionToHireForDetailEntrySearchList list = sections.listOf(new SectionToHireForDetailEntrySearchCriteria("s", 1, 9501, new Page(2, 2)));
        assertEquals("[sc]3", list.list().toString() + list.page().count());
        list = sections.listOf(new SectionToHireForDetailEntrySearchCriteria("-", null, null, new Page()));
        assertTrue(list.page().noRecords() && list.list().isEmpty());
        assertEquals("[募集中, 募集停止, 募集終了]", sections.openingStatusTypeList().list().toString());
        assertTrue(sections.businessModelTypeList().list().toString().contains("bm"));
    }

}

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
        company().update("delete from section_to_hire where section_to_hire_id between 9501 and 9504");
        company().update("delete from business_model_type where business_model_type_id = 9501");
        company().update("insert into business_model_type (business_model_type_id, name) values (9501, '飲食')");
        company().update("insert into section_to_hire (section_to_hire_id, name, opening_status_type_id, business_model_type_id)"
                + " values (9501, '検索部署A', 1, 9501), (9502, '検索部署B', 1, 9501), (9503, '検索部署C', 1, 9501), (9504, '検索部署D', 2, 9501)");
        SectionToHireForDetailEntrySearchList list = sections.listOf(new SectionToHireForDetailEntrySearchCriteria("検索部署", 1, 9501, new Page(2, 2)));
        assertEquals(3, list.page().count());
        assertEquals("[検索部署C]", list.list().toString());
        list = sections.listOf(new SectionToHireForDetailEntrySearchCriteria("該当なし", null, null, new Page()));
        assertTrue(list.page().noRecords() && list.list().isEmpty());
        assertEquals("[募集中, 募集停止, 募集終了]", sections.openingStatusTypeList().list().toString());
        assertTrue(sections.businessModelTypeList().list().toString().contains("飲食"));
    }

}

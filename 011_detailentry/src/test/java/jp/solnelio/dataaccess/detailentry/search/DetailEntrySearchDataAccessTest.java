package jp.solnelio.dataaccess.detailentry.search;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.detailentry.DetailEntryList;
import jp.solnelio.model.detailentry.search.criteria.DetailEntryCriteria;
import jp.solnelio.model.detailentry.search.criteria.condition.hiring.SectionToHire;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DetailEntrySearchDataAccessTest extends DataAccessTestCase {

    @Autowired
    private DetailEntrySearchDataAccess search;

    private final DetailEntryCriteria criteria = new DetailEntryCriteria("dtl", null, new SectionToHire(""));

    @Test
    public void onePageWithTheCountsAndNeighbours() {
        company().update("delete from candidate where candidate_id between 9401 and 9403; delete from candidate_section_change where candidate_id between 9401 and 9403;"
                + " delete from interview_date_time_adjustment where candidate_id = 9401; delete from escalation where escalation_id = 9401;"
                + " delete from escalation_x_selection_history where escalation_id = 9401");
        String[] before = search.listOfCriteria(criteria, new Page()).entryCount().toString().split("/");
        company().update("insert into candidate (candidate_id, name) values (9401, 'dtl'), (9402, 'dtl'), (9403, 'dtl');"
                + " insert into candidate_section_change (candidate_id, section_to_hire_id) values (9401, 9401), (9402, 9401);"
                + " insert into interview_date_time_adjustment (candidate_id) values (9401); insert into escalation (escalation_id) values (9401); insert into escalation_x_selection_history (escalation_id, selection_history_id) values (9401, 9401);"
                + " insert into selection_history (selection_history_id, candidate_id) values (9401, 9402) on conflict do nothing");
        DetailEntryList list = search.listOfCriteria(criteria, new Page(1, 2));
        assertEquals("3/" + (Integer.parseInt(before[1]) + 1) + "/" + (Integer.parseInt(before[2]) + 1) + "/" + (Integer.parseInt(before[3]) + 1),
                list.entryCount().toString());
        assertEquals("3/2/9402", list.pageManagement().page().count() + "/" + list.list().size() + "/" + list.list().get(1).candidateId());
        assertEquals(2, search.listOfCriteria(new DetailEntryCriteria("dtl", null, new SectionToHire("9401")), new Page()).entryCount().totalNumber());
        assertEquals("{next=9401, previous=9403}", search.paginationByCandidateId(criteria, 9402).toString());
    }

    @Test
    public void selectedSectionToHireIsReadOnlyForAValidId() {
        company().update("delete from section_to_hire where section_to_hire_id = 9401; insert into section_to_hire (section_to_hire_id, name) values (9401, 's')");
        SectionToHire invalid = new SectionToHire("94a");
        assertSame(invalid, search.selectedSectionToHireBy(new DetailEntryCriteria(null, null, invalid)));
        assertSame(criteria.sectionToHire(), search.selectedSectionToHireBy(criteria));
        assertEquals("s", search.selectedSectionToHireBy(new DetailEntryCriteria(null, null, new SectionToHire("9401"))).name());
    }

}

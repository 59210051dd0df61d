package jp.solnelio.dataaccess.detailentry.search;

import static org.junit.Assert.*;

import java.util.Map;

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

    private final DetailEntryCriteria criteria = new DetailEntryCriteria("詳細テスト", null, new SectionToHire(""));

    @Test
    public void onePageWithTheCountsAndNeighbours() {
        for (String table : new String[] {"candidate", "candidate_section_change", "interview_date_time_adjustment", "selection_history"}) {
            company().update("delete from " + table + " where candidate_id between 9400001 and 9400003");
        }
        company().update("delete from escalation where escalation_id = 9400001");
        company().update("delete from escalation_x_selection_history where escalation_id = 9400001");
        String[] before = search.listOfCriteria(criteria, new Page()).entryCount().toString().split("/");
        company().update("insert into candidate (candidate_id, name) values (9400001, '詳細テスト1'), (9400002, '詳細テスト2'), (9400003, '詳細テスト3')");
        company().update("insert into candidate_section_change (candidate_id, section_to_hire_id) values (9400001, 9401), (9400002, 9401)");
        company().update("insert into interview_date_time_adjustment (candidate_id) values (9400001)");
        company().update("insert into selection_history (selection_history_id, candidate_id) values (9400001, 9400002)");
        company().update("insert into escalation (escalation_id) values (9400001)");
        company().update("insert into escalation_x_selection_history (escalation_id, selection_history_id) values (9400001, 9400001)");
        DetailEntryList list = search.listOfCriteria(criteria, new Page(1, 2));
        assertEquals("3/" + (Integer.parseInt(before[1]) + 1) + "/" + (Integer.parseInt(before[2]) + 1) + "/" + (Integer.parseInt(before[3]) + 1),
                list.entryCount().toString());
        assertEquals(3, list.pageManagement().page().count());
        assertEquals(Integer.valueOf(9400002), list.list().get(1).candidateId());
        assertEquals(2, list.list().size());
        assertEquals(2, search.listOfCriteria(new DetailEntryCriteria("詳細テスト", null, new SectionToHire("9401")), new Page()).entryCount().totalNumber());
        Map<String, Integer> neighbours = search.paginationByCandidateId(criteria, 9400002);
        assertEquals(Integer.valueOf(9400003), neighbours.get("previous"));
        assertEquals(Integer.valueOf(9400001), neighbours.get("next"));
    }

    @Test
    public void selectedSectionToHireIsReadOnlyForAValidId() {
        company().update("delete from section_to_hire where section_to_hire_id = 9401");
        company().update("insert into section_to_hire (section_to_hire_id, name) values (9401, '詳細部署')");
        SectionToHire invalid = new SectionToHire("94a");
        assertSame(invalid, search.selectedSectionToHireBy(new DetailEntryCriteria(null, null, invalid)));
        assertSame(criteria.sectionToHire(), search.selectedSectionToHireBy(criteria));
        assertEquals("詳細部署", search.selectedSectionToHireBy(new DetailEntryCriteria(null, null, new SectionToHire("9401"))).name());
    }

}

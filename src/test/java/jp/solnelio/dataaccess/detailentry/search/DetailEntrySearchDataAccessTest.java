/*
 * Covers the detail entry searches: contact mails for a set of candidate ids, paged search by
 * criteria with previous and next neighbours, and section-to-hire selection and paging together
 * with the opening status and business model lists. Fixture rows are inserted with "on conflict do
 * nothing", so reruns against the same database do not fail on keys that already exist.
 */
package jp.solnelio.dataaccess.detailentry.search;

import static org.junit.Assert.*;

import java.util.HashSet;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.detailentry.search.contactmail.DetailEntryContactMailDataAccess;
import jp.solnelio.dataaccess.detailentry.sectiontohire.SectionToHireForDetailEntrySearchDataAccess;
import jp.solnelio.model.base.database.RequestCompany;
import jp.solnelio.model.base.database.RequestCompanyHolder;
import jp.solnelio.model.detailentry.DetailEntryList;
import jp.solnelio.model.detailentry.search.criteria.DetailEntryCriteria;
import jp.solnelio.model.detailentry.search.criteria.condition.hiring.SectionToHire;
import jp.solnelio.model.detailentry.search.sectiontohire.criteria.SectionToHireForDetailEntrySearchCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DetailEntrySearchDataAccessTest extends DataAccessTestCase {

    @Autowired
    private DetailEntrySearchDataAccess search;

    @Autowired
    private DetailEntryContactMailDataAccess contactMails;

    @Autowired
    private SectionToHireForDetailEntrySearchDataAccess sections;

    /**
     * Shared criteria for the paging test: search text d, a null second condition, and a section
     * given as an empty string.
     */
    private final DetailEntryCriteria criteria = new DetailEntryCriteria("d", null, new SectionToHire(""));

    @Test
    public void contactMails() {
        // Candidates 9301 to 9420 make 120 ids. The queried set runs to 9421, for which no row is
        // inserted here, so a size of 120 shows that ids without a stored candidate add nothing.
        company().update("insert into candidate (candidate_id, mail_address) select g, 'a' from generate_series(9301, 9420) g on conflict do nothing");
        assertEquals(120, contactMails.listOf(new HashSet<Integer>(company().queryForList("select generate_series(9301, 9421)", Integer.class))).list().size());
        // An empty id set yields an empty list.
        assertTrue(contactMails.listOf(new HashSet<Integer>()).list().isEmpty());
    }

    @Test
    public void pageCountsAndNeighbours() {
        // The searches run with request company 2 set in the holder.
        RequestCompanyHolder.setRequestCompany(new RequestCompany(2));
        company().update("insert into candidate (candidate_id, name) values (1, 'd'), (2, 'd'), (3, 'd'), (4, 'e') on conflict do nothing;"
                + " insert into candidate_section_change (candidate_id, section_to_hire_id) values (1, 1), (2, 1); insert into selection_history"
                + " (selection_history_id, candidate_id) values (1, 2) on conflict do nothing; insert into escalation (escalation_id) values (1) on conflict do nothing;"
                + " insert into escalation_x_selection_history (escalation_id, selection_history_id) values (1, 1);"
                + " insert into interview_date_time_adjustment (candidate_id) values (1) on conflict do nothing");
        // Page(1, 2) is the first page with two rows per page; page 2 below holds the rest.
        DetailEntryList list = search.listOfCriteria(criteria, new Page(1, 2));
        // The expected string joins entryCount, the first page, the page's record count and the
        // second page. Three candidates match d and are listed by descending id as [3, 2] and then
        // [1]; the count 3 is the number of matching rows, not the number of pages.
        assertEquals("3/2/1/1[3, 2]3[1]", list.entryCount() + "" + list.list() + list.pageManagement().page().count()
                + search.listOfCriteria(criteria, new Page(2, 2)).list());
        // In the descending order 3, 2, 1, candidate 2 has 3 as its previous neighbour and 1 as
        // its next.
        assertEquals("{next=1, previous=3}", search.paginationByCandidateId(criteria, 2).toString());
    }

    @Test
    public void sections() {
        company().update("insert into section_to_hire (section_to_hire_id, name, opening_status_type_id, business_model_type_id) values"
                + " (9401, 'sa', 1, 2), (9402, 'sb', 1, 2), (9403, 'sc', 1, 2), (9404, 'sd', 2, 2) on conflict do nothing");
        // "94a" is not a numeric id, and the call hands back the very same SectionToHire object
        // instead of a looked-up one.
        SectionToHire invalid = new SectionToHire("94a");
        assertSame(invalid, search.selectedSectionToHireBy(new DetailEntryCriteria(null, null, invalid)));
        assertEquals("sa", search.selectedSectionToHireBy(new DetailEntryCriteria(null, null, new SectionToHire("9401"))).name());
        Page page = new Page(2, 2);
        // Text s with status 1 and business model 2 matches 9401 to 9403, since 9404 has status 2.
        // Page 2 of size 2 holds only the third match, sc, and the page records a count of 3.
        assertEquals("[sc]", sections.listOf(new SectionToHireForDetailEntrySearchCriteria("s", 1, 2, page)).list().toString());
        assertEquals(3, page.count());
        // The same Page object is reused; a search with no match returns an empty list and marks
        // the page as having no records.
        assertTrue(sections.listOf(new SectionToHireForDetailEntrySearchCriteria("-", null, null, page)).list().isEmpty() && page.noRecords());
        // Both type lists are read in full and compared by their labels.
        assertEquals("[募集中, 募集停止, 募集終了][飲食, 小売]", sections.openingStatusTypeList().list().toString() + sections.businessModelTypeList().list());
    }

}

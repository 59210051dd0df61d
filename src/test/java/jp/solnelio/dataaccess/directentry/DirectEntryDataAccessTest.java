/*
 * Tests the direct entry data accesses: registering entries with and without a call center agent,
 * the free-form questionnaire setting, ordered media filtered by category and type, sections and
 * job offers of a workplace, and the job offer URL built from a format and a web domain. Most rows
 * go through the company() helper, but the web domain row is written with a JdbcTemplate over
 * publicDataSource.
 */
package jp.solnelio.dataaccess.directentry;

import static org.junit.Assert.*;

import javax.sql.DataSource;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.directentry.orderedmedia.OrderedMediaForDirectEntryDataAccess;
import jp.solnelio.dataaccess.directentry.orderedmedia.mediacategory.MediaCategoryDataAccess;
import jp.solnelio.dataaccess.directentry.orderedmedia.mediatype.MediaTypeDataAccess;
import jp.solnelio.dataaccess.directentry.sectiontohire.SectionToHireForDirectEntryDataAccess;
import jp.solnelio.dataaccess.directentry.sectiontohire.joboffer.JobofferForDirectEntryDataAccess;
import jp.solnelio.dataaccess.directentry.sectiontohire.joboffer.JobofferUrlFormatDataAccess;
import jp.solnelio.dataaccess.directentry.sectiontohire.joboffer.WebDomainDataAccess;
import jp.solnelio.model.directentry.DirectEntry;
import jp.solnelio.model.directentry.DirectEntryEntryFreeForm;
import jp.solnelio.model.directentry.orderedmedia.criteria.OrderedMediaForDirectEntryCriteria;
import jp.solnelio.model.directentry.sectiontohire.criteria.SectionToHireForDirectEntryCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class DirectEntryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private DirectEntryDataAccess entries;

    @Autowired
    private DirectEntryEntryFreeFormDataAccess freeForms;

    @Autowired
    private OrderedMediaForDirectEntryDataAccess medias;

    @Autowired
    private MediaCategoryDataAccess categories;

    @Autowired
    private MediaTypeDataAccess types;

    @Autowired
    private SectionToHireForDirectEntryDataAccess sections;

    @Autowired
    private JobofferForDirectEntryDataAccess joboffers;

    @Autowired
    private JobofferUrlFormatDataAccess urlFormats;

    @Autowired
    private WebDomainDataAccess webDomains;

    /**
     * Used only to write the web domain row outside the company() helper.
     */
    @Autowired
    private DataSource publicDataSource;

    @Test
    public void agentOnlyForCallcenterEntries() {
        // Removes this test's candidates, so the first isExistEntry check reflects only rows from
        // elsewhere.
        company().update("delete from direct_entry where candidate_id in (9801, 9802)");
        // isExistEntry must agree with a direct count of direct_entry rows.
        assertEquals(company().queryForObject("select count(*) > 0 from direct_entry", Boolean.class), freeForms.isExistEntry());
        // Each entry takes a fresh id from getId. The SQL below shows that the second argument is
        // the job offer id and the third is the call center account, which is null for the second
        // entry.
        entries.register(new DirectEntry(entries.getId(), 7, 3), 9801);
        entries.register(new DirectEntry(entries.getId(), 8, null), 9802);
        // Unnesting (joboffer_id, callcenter_account_id) per row, ordered by candidate, gives 7, 3
        // for 9801 and 8, null for 9802. The null comes from the left join finding no agent row
        // for the entry registered without an account.
        assertEquals("[7, 3, 8, null]", company().queryForList("select unnest(array[joboffer_id, callcenter_account_id]) from direct_entry"
                + " left join direct_entry_callcenter_agent using (direct_entry_id) where candidate_id in (9801, 9802) order by candidate_id", Integer.class).toString());
        // Once entries exist, both the existence check and the free form report existing.
        assertTrue(freeForms.isExistEntry() && freeForms.getDirectEntryEntryFreeForm().isExist());
    }

    @Test
    public void questionnaireZeroClearsTheFreeForm() {
        // Registering questionnaire 5 reads back 5, and registering 0 afterwards reads back 0.
        freeForms.register(new DirectEntryEntryFreeForm(5));
        assertEquals(5, freeForms.getDirectEntryEntryFreeForm().getQuestionnaireId());
        freeForms.register(new DirectEntryEntryFreeForm(0));
        assertEquals(0, freeForms.getDirectEntryEntryFreeForm().getQuestionnaireId());
    }

    @Test
    public void orderedMedias() {
        // Media 9801 and 9802 are both FREE and WEB, but only 9801 has an ordered item, through
        // item 9801, so the listing returns just [a].
        company().update("insert into media (id, name, media_category_code, media_type_code) values (9801, 'a', 'FREE', 'WEB'), (9802, 'b', 'FREE', 'WEB') on conflict do nothing;"
                + " insert into item (id, media_id) values (9801, 9801), (9802, 9802) on conflict do nothing; insert into ordered_item (detail_id, item_id) values (9801, 9801) on conflict do nothing");
        // A default Page whose count() reports the matching records after listOf.
        Page page = new Page();
        assertEquals("[a]", medias.listOf(new OrderedMediaForDirectEntryCriteria("FREE", "WEB", page)).list().toString());
        assertEquals(1, page.count());
        // The category and type lists are compared by their labels.
        assertEquals("[フリーペーパー, 有料誌][紙媒体, Web媒体]", categories.listAll().list().toString() + types.listAll().list());
    }

    @Test
    public void sectionsAndJoboffersOfAWorkplace() {
        // Sections da and db each get a workplace, and job offers a, b and c all sit at workplace
        // 9801 (da). Offers a and b are posted, b is also hidden, and c is not posted.
        company().update("insert into section_to_hire (section_to_hire_id, name) values (9801, 'da'), (9802, 'db') on conflict do nothing;"
                + " insert into workplace (workplace_id, section_to_hire_id) values (9801, 9801), (9802, 9802) on conflict do nothing; insert into job_offer (id, title, workplace_id,"
                + " job_description, income_input_method) values (9801, 'a', 9801, '', ''), (9802, 'b', 9801, '', ''), (9803, 'c', 9801, '', '') on conflict do nothing;"
                + " insert into posting (job_offer_id) values (9801), (9802); insert into job_offer_hidden (job_offer_id) values (9802)");
        // Page(2, 1) is page 2 with one row per page. The sections matching d, da and db, fill two
        // pages, so page 2 holds db and the count is 2; workplace 9801 maps to da.
        Page page = new Page(2, 1);
        assertEquals("[db]da", sections.listOf(new SectionToHireForDirectEntryCriteria("d", null, null, page)).list() + "" + sections.findByWorkplaceId(9801));
        assertEquals(2, page.count());
        assertEquals("[募集中, 募集停止, 募集終了][飲食, 小売]", sections.openingStatusTypeList().list().toString() + sections.businessModelTypeList().list());
        // Only a is offered, being posted and not hidden.
        assertEquals("[a]", joboffers.offeringJobofferListFindByWorkplaceId(9801).toString());
    }

    @Test
    public void urlFormatAndWebDomain() {
        // The URL format takes the domain first and the job offer id second; here company 1
        // resolves to localhost.
        assertEquals("https://localhost/joboffer/1", String.format(urlFormats.jobofferUrlFormat().urlFormat(), webDomains.findByCompanyId(1).domain(), 1));
        // The row is written through the public data source and is then found by company id 9801.
        new JdbcTemplate(publicDataSource).update("insert into web_domain (company_id, domain) values (9801, 'b.example') on conflict do nothing");
        assertEquals("b.example", webDomains.findByCompanyId(9801).domain());
    }

}

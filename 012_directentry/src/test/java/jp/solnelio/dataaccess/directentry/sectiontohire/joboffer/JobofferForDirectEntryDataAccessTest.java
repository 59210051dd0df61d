package jp.solnelio.dataaccess.directentry.sectiontohire.joboffer;

import static org.junit.Assert.*;

import javax.sql.DataSource;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class JobofferForDirectEntryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private JobofferForDirectEntryDataAccess joboffers;

    @Autowired
    private JobofferUrlFormatDataAccess urlFormats;

    @Autowired
    private WebDomainDataAccess webDomains;

    @Autowired
    private DataSource publicDataSource;

    @Test
    public void onlyPostedAndShownJoboffersOfTheWorkplace() {
        company().update("delete from job_offer where id between 9601 and 9603; delete from posting where job_offer_id between 9601 and 9603;"
                + " insert into job_offer (id, title, workplace_id, job_description, income_input_method) values (9601, 'a', 9601, '-', '-'),"
                + " (9602, 'b', 9601, '-', '-'), (9603, 'c', 9601, '-', '-'); insert into posting (job_offer_id) values (9601), (9602);"
                + " insert into job_offer_hidden (job_offer_id) values (9602)");
        assertEquals(Integer.valueOf(9601), joboffers.offeringJobofferListFindByWorkplaceId(9601).get(0).id());
        assertEquals(1, joboffers.offeringJobofferListFindByWorkplaceId(9601).size());
    }

    @Test
    public void urlFormatAndWebDomainOfTheCompany() {
        company().update("delete from joboffer_url_format");
        assertNull(urlFormats.jobofferUrlFormat());
        company().update("insert into joboffer_url_format (url_format) values ('https://%s/joboffer/%d')");
        assertEquals("https://%s/joboffer/%d", urlFormats.jobofferUrlFormat().urlFormat());
        new JdbcTemplate(publicDataSource).update("delete from web_domain where company_id = 9001; insert into web_domain (company_id, domain) values (9001, 'jobs.example.com')");
        assertEquals("jobs.example.com", webDomains.findByCompanyId(9001).domain());
        assertNull(webDomains.findByCompanyId(9002));
    }

}

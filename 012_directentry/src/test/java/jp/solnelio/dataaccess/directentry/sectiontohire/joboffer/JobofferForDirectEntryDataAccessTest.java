package jp.solnelio.dataaccess.directentry.sectiontohire.joboffer;

import static org.junit.Assert.*;

import javax.sql.DataSource;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class JobofferForDirectEntryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private JobofferUrlFormatDataAccess urlFormats;

    @Autowired
    private WebDomainDataAccess webDomains;

    @Autowired
    private DataSource publicDataSource;

    @Test
    public void urlFormatAndWebDomainOfTheCompany() {
        company().update("delete from joboffer_url_format");
        assertNull(urlFormats.jobofferUrlFormat());
        company().update("insert into joboffer_url_format (url_format) values ('https://%s/joboffer/%d')");
        assertEquals("https://%s/joboffer/%d", urlFormats.jobofferUrlFormat().urlFormat());
        JdbcTemplate publicDb = new JdbcTemplate(publicDataSource);
        publicDb.update("delete from web_domain where company_id = 9001");
        publicDb.update("insert into web_domain (company_id, domain) values (9001, 'jobs.example.com')");
        assertEquals("jobs.example.com", webDomains.findByCompanyId(9001).domain());
        assertNull(webDomains.findByCompanyId(9002));
    }

}

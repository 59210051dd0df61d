/*
 * Looks up the web domain for a company id through the selectWebDomain statement, using a
 * separately named template field.
 */
package jp.solnelio.dataaccess.directentry.sectiontohire.joboffer;

import jp.solnelio.model.directentry.sectiontohire.joboffer.WebDomain;
import jp.solnelio.model.directentry.sectiontohire.joboffer.WebDomainRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("webDomainRepository")
public class WebDomainDataAccess implements WebDomainRepository {

    @Autowired
    private SqlMapClientTemplate publicSqlMapClientTemplate;

    @Override
    public WebDomain findByCompanyId(Integer companyId) {
        // Yields null when the company has no web domain row.
        return (WebDomain) publicSqlMapClientTemplate.queryForObject(
                this.getClass().getName() + ".selectWebDomain", companyId);
    }

}

/*
 * Loads company records for the call-center data source through iBATIS mapped statements and
 * serves them as a CompanyRepository. Each statement name is prefixed with this class's fully
 * qualified name, so the SQL map must define these statements under that namespace. findById
 * merges a found company with the settings returned by the injected settings repository. listOf
 * and checkAuthority pass their arguments straight to their statements.
 */
package jp.solnelio.dataaccess.company;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.company.Company;
import jp.solnelio.model.company.CompanyList;
import jp.solnelio.model.company.CompanyRepository;
import jp.solnelio.model.company.settings.CompanySettings;
import jp.solnelio.model.company.settings.CompanySettingsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("companyForAdvertisementOrderCallcenterRepository")
public class CompanyForAdvertisementOrderCallcenterDataAccess implements CompanyRepository {

    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Autowired
    private CompanySettingsRepository settingsRepository;

    public Company findById(Integer companyId) {
        String statement = statementName("findById");
        Company company = (Company) callcenterSqlMapClientTemplate.queryForObject(statement, companyId);
        // When no row matches, null goes back and the settings are never queried.
        if (company == null) {
            return company;
        }
        CompanySettings settings = settingsRepository.find();
        return new Company(company, settings);
    }

    public CompanyList listOf(LoginEventUser user) {
        String statement = statementName("listOfLoginEventUser");
        List companies = callcenterSqlMapClientTemplate.queryForList(statement, user);
        // A null list result becomes an empty CompanyList, so callers never receive null.
        if (companies == null) {
            return new CompanyList();
        }
        return new CompanyList(companies);
    }

    public boolean checkAuthority(Integer companyId, LoginEventUser user) {
        Map params = new HashMap();
        params.put("companyId", companyId);
        params.put("userId", user.id());
        String statement = statementName("checkAuthority");
        // The result is cast and unboxed, so the statement has to yield a Boolean; a null result
        // fails on unboxing.
        return (Boolean) callcenterSqlMapClientTemplate.queryForObject(statement, params);
    }

    private String statementName(String name) {
        // For example, "findById" becomes
        // "jp.solnelio.dataaccess.company.CompanyForAdvertisementOrderCallcenterDataAccess.findById".
        return String.format("%s.%s", CompanyForAdvertisementOrderCallcenterDataAccess.class.getName(), name);
    }
}

/*
 * Reads company-wide settings through a parameterless iBATIS statement whose name is namespaced by
 * this class's fully qualified name. find never returns null, because a missing row falls back to
 * a default-constructed CompanySettings.
 */
package jp.solnelio.dataaccess.company.settings;

import jp.solnelio.model.company.settings.CompanySettings;
import jp.solnelio.model.company.settings.CompanySettingsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("companySettingsForAdvertisementOrderCallcenterRepository")
public class CompanySettingsDataAccess implements CompanySettingsRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public CompanySettings find() {
        String statement = statementName("findCompanyConfigurations");
        CompanySettings settings = (CompanySettings) sqlMapClientTemplate.queryForObject(statement);
        if (settings == null) {
            return new CompanySettings();
        }
        return settings;
    }

    private String statementName(String name) {
        // For example, "findCompanyConfigurations" becomes
        // "jp.solnelio.dataaccess.company.settings.CompanySettingsDataAccess.findCompanyConfigurations".
        return String.format("%s.%s", CompanySettingsDataAccess.class.getName(), name);
    }
}

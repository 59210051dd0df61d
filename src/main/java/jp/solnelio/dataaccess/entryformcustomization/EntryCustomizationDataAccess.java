/*
 * Loads entry form customization rows through iBATIS mapped statements and wraps each result list
 * in an EntryCustomization. Both finders run a parameterless query whose statement id is this
 * class's fully qualified name plus the finder name.
 */
package jp.solnelio.dataaccess.entryformcustomization;

import java.util.List;

import jp.solnelio.model.entryformcustomization.EntryCustomization;
import jp.solnelio.model.entryformcustomization.EntryCustomizationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("entryCustomizationRepository")
public class EntryCustomizationDataAccess implements EntryCustomizationRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public EntryCustomization findRecruiterEntryCustomization() {
        final String statementName = statementName("findRecruiterEntryCustomization");
        // The untyped row list is handed whole to the constructor.
        List entryListFields = sqlMapClientTemplate.queryForList(statementName);
        return new EntryCustomization(entryListFields);
    }

    @Override
    public EntryCustomization findCallcenterEntryCustomization() {
        final String statementName = statementName("findCallcenterEntryCustomization");
        List entryListFields = sqlMapClientTemplate.queryForList(statementName);
        return new EntryCustomization(entryListFields);
    }

    private String statementName(String name) {
        // Yields
        // "jp.solnelio.dataaccess.entryformcustomization.EntryCustomizationDataAccess.findRecruiterEntryCustomization",
        // so renaming or moving this class changes every statement id the SQL map must declare.
        return String.format("%s.%s", EntryCustomizationDataAccess.class.getName(), name);
    }
}

/*
 * Stores a direct entry for a candidate, adds a call-center agent row for call-center entries, and
 * reads an id, all through iBATIS statements named after this class. register makes two inserts in
 * a fixed order. First the entry row is written, then the agent row, and the agent row is written
 * only when the entry is a call-center one. getId and both inserts share the one injected
 * SqlMapClientTemplate, and statementName builds every statement id.
 */
package jp.solnelio.dataaccess.directentry;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.directentry.DirectEntry;
import jp.solnelio.model.directentry.DirectEntryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("directEntryRepository")
public class DirectEntryDataAccess implements DirectEntryRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public Integer getId() {
        // Runs the getId statement with no parameter. The mapped result must be an Integer to pass
        // the cast, and a statement that returns no row yields null.
        String statementName = statementName("getId");
        return (Integer) sqlMapClientTemplate.queryForObject(statementName);
    }

    @Override
    public void register(DirectEntry directEntry, int candidateId) {
        // The entry insert always runs first, and the agent insert that follows may do nothing.
        // Both run inside this call with no transaction handling of their own.
        registerDirectEntry(directEntry, candidateId);
        registerCallcenterAgent(directEntry);

    }

    private void registerDirectEntry(final DirectEntry directEntry, int candidateId) {
        final String statementName = statementName("insertDirectEntry");
        // The statement gets both values in one map, so the mapped SQL must refer to them by the
        // keys directEntry and candidateId.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("directEntry", directEntry);
        parameters.put("candidateId", candidateId);
        sqlMapClientTemplate.insert(statementName, parameters);
    }

    private void registerCallcenterAgent(DirectEntry directEntry) {

        // Entries that are not from the call center stop here, so only call-center entries get an
        // agent row.
        if(directEntry.isNotCallcenterEntry()) return;

        final String statementName = statementName("insertCallcenterAgent");
        // Unlike the entry insert, this one passes the DirectEntry itself as the parameter object.
        sqlMapClientTemplate.insert(statementName, directEntry);
    }

    /**
     * Statement ids are this class's full name plus the SQL name, e.g.
     * "jp.solnelio.dataaccess.directentry.DirectEntryDataAccess.getId", so moving or renaming the class
     * changes every id.
     */
    private String statementName(String sqlName) {
        return String.format("%s.%s", DirectEntryDataAccess.class.getName(), sqlName);
    }

}

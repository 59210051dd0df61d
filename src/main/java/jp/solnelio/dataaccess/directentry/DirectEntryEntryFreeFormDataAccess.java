package jp.solnelio.dataaccess.directentry;

import jp.solnelio.model.directentry.DirectEntryEntryFreeForm;
import jp.solnelio.model.directentry.DirectEntryEntryFreeFormRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("directEntryEntryFreeFormRepository")
public class DirectEntryEntryFreeFormDataAccess implements DirectEntryEntryFreeFormRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public DirectEntryEntryFreeForm getDirectEntryEntryFreeForm() {
        String statementName = statementName("getDirectEntryEntryFreeForm");
        // queryForObject yields null when the statement returns no row, and that case falls back
        // to an object built with 0.
        DirectEntryEntryFreeForm entryFreeForm = (DirectEntryEntryFreeForm)sqlMapClientTemplate.queryForObject(statementName);
        if(entryFreeForm == null)  {
            entryFreeForm = new DirectEntryEntryFreeForm(0);
        }
        // The flag comes from the isExist count query, not from whether the row above was found.
        entryFreeForm.setExist(isExistEntry());

        return entryFreeForm;
    }

    @Override
    public void register(DirectEntryEntryFreeForm entryFreeForm) {
        // Deleting first makes every save a replacement. For a questionnaire id of 0 the method
        // ends after the delete, so nothing stays stored.
        sqlMapClientTemplate.delete(statementName("delete"), entryFreeForm);
        if(entryFreeForm.getQuestionnaireId() == 0) return;
        sqlMapClientTemplate.insert(statementName("insert"), entryFreeForm);
    }

    public boolean isExistEntry() {
        String statementName = statementName("isExist");
        // The isExist statement must return a Long. A count of 1 or more means a row exists, and 0
        // means none.
        long entry = (Long)sqlMapClientTemplate.queryForObject(statementName);
        return (entry >= 1);
    }

    private String statementName(String sqlName) {
        return String.format("%s.%s", DirectEntryEntryFreeFormDataAccess.class.getName(), sqlName);
    }

}

package jp.solnelio.dataaccess.directentry;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.directentry.DirectEntry;
import jp.solnelio.model.directentry.DirectEntryEntryFreeForm;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DirectEntryDataAccessTest extends DataAccessTestCase {

    @Autowired
    private DirectEntryDataAccess directEntries;

    @Autowired
    private DirectEntryEntryFreeFormDataAccess freeForms;

    @Test
    public void registerWritesTheAgentOnlyForCallcenterEntries() {
        company().update("delete from direct_entry where candidate_id in (9801, 9802)");
        directEntries.register(new DirectEntry(directEntries.getId(), 7, 3), 9801);
        directEntries.register(new DirectEntry(directEntries.getId(), 8, null), 9802);
        assertEquals("[7, 3, 8, null]", company().queryForList("select unnest(array[joboffer_id, callcenter_account_id]) from direct_entry"
                + " left join direct_entry_callcenter_agent using (direct_entry_id) where candidate_id in (9801, 9802) order by candidate_id", Integer.class).toString());
        assertTrue(freeForms.isExistEntry() && freeForms.getDirectEntryEntryFreeForm().isExist());
    }

    @Test
    public void questionnaireZeroClearsTheFreeForm() {
        freeForms.register(new DirectEntryEntryFreeForm(5));
        assertEquals(5, freeForms.getDirectEntryEntryFreeForm().getQuestionnaireId());
        freeForms.register(new DirectEntryEntryFreeForm(0));
        assertEquals(0, freeForms.getDirectEntryEntryFreeForm().getQuestionnaireId());
    }

}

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
        int id = directEntries.getId();
        directEntries.register(new DirectEntry(id, 7, 3), 900);
        directEntries.register(new DirectEntry(id + 1000000, 8, null), 901);
        assertEquals("[{candidate_id=900, joboffer_id=7, callcenter_account_id=3}, {candidate_id=901, joboffer_id=8, callcenter_account_id=null}]",
                company().queryForList("select candidate_id, joboffer_id, callcenter_account_id from direct_entry left join direct_entry_callcenter_agent"
                        + " using (direct_entry_id) where direct_entry_id in (?, ?) order by 1", id, id + 1000000).toString());
        assertTrue(freeForms.isExistEntry() && freeForms.getDirectEntryEntryFreeForm().isExist());
        company().update("delete from direct_entry_callcenter_agent where direct_entry_id = ?", id);
        company().update("delete from direct_entry where direct_entry_id in (?, ?)", id, id + 1000000);
    }

    @Test
    public void questionnaireZeroClearsTheFreeForm() {
        freeForms.register(new DirectEntryEntryFreeForm(5));
        assertEquals(5, freeForms.getDirectEntryEntryFreeForm().getQuestionnaireId());
        freeForms.register(new DirectEntryEntryFreeForm(0));
        assertEquals(0, freeForms.getDirectEntryEntryFreeForm().getQuestionnaireId());
        assertEquals(0, (int) company().queryForObject("select count(*) from direct_entry_entry_free_form", Integer.class));
    }

}

/*
 * Checks the two questionnaire lookups: the call center free form and the questionnaire answered
 * by a given entry.
 */
package jp.solnelio.dataaccess.entryfreeform;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FreeFormDataAccessTest extends DataAccessTestCase {

    @Autowired
    private FreeFormDataAccess freeForm;

    @Test
    public void findQuestionnaires() {
        // One fresh sequence value is used as response id and entry id, and its negation as
        // questionnaire id, so the questionnaire rows are specific to this run.
        Long id = company().queryForObject("select nextval('response_at_entry_seq')", Long.class);
        company().update("delete from callcenter_entry_free_form");
        // With no rows, both lookups still return an object, just with a null id.
        assertNull(freeForm.findCallcenterQuestionnaire().getId());
        assertNull(freeForm.findQuestionnaireByCandidateId(id.intValue()).getId());
        // The rows chain together: questionnaire -id is set as the call center form, response id
        // answers questionnaire -id, and entry id is linked to that response. This lets the
        // candidate lookup go from response_entry to response_at_entry.
        company().update("insert into questionnaire (questionnaire_id) values (-?); insert into callcenter_entry_free_form (questionnaire_id) values (-?);"
                + " insert into response_at_entry (response_id, questionnaire_id) values (?, -?); insert into response_entry (entry_id, response_id) values (?, ?)", id, id, id, id, id, id);
        assertEquals(-id, (long) freeForm.findCallcenterQuestionnaire().getId());
        assertEquals(-id, (long) freeForm.findQuestionnaireByCandidateId(id.intValue()).getId());
    }

}

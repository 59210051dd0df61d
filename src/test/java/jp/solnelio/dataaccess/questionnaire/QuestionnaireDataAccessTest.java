/*
 * Tests questionnaires and their questions by round trip: rows are seeded with SQL, loaded into
 * model objects, deleted, then written back with register and compared. It also checks the
 * id-to-name map, the entried flag, which is driven by response rows, and that a question keeps
 * its options and validate types when registered again.
 */
package jp.solnelio.dataaccess.questionnaire;

import static org.junit.Assert.*;

import java.util.List;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.questionnaire.QuestionList;
import jp.solnelio.model.questionnaire.Questionnaire;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class QuestionnaireDataAccessTest extends DataAccessTestCase {

    @Autowired
    private QuestionnaireDataAccess dataAccess;

    @Autowired
    private QuestionDataAccess questions;

    @Test
    public void questionnairesAndQuestions() {
        Long id = dataAccess.getId();
        // The seeded questionnaire is made the only direct-entry free-form one, so
        // findDirectEntryQuestionnaire loads that questionnaire.
        company().update("insert into questionnaire (questionnaire_id, name) values (?, 'a'); delete from direct_entry_entry_free_form;"
                + " insert into direct_entry_entry_free_form (questionnaire_id) values (?)", id, id);
        Questionnaire questionnaire = dataAccess.findDirectEntryQuestionnaire();
        // The loaded object outlives the delete, so register restores the questionnaire under the
        // same id.
        dataAccess.delete(id);
        assertNull(dataAccess.fingById(id));
        dataAccess.register(questionnaire);
        assertEquals("a", dataAccess.getMap().get(id));
        // The map also holds key 0, which maps to an empty string.
        assertEquals("", dataAccess.getMap().get(0L));
        assertFalse(dataAccess.isEntried(questionnaire));
        // A response row with a negative id makes the questionnaire count as entried; the
        // direct-entry link is then removed.
        company().update("insert into response_at_entry (response_id, questionnaire_id) values (-?, ?); delete from direct_entry_entry_free_form", id, id);
        assertTrue(dataAccess.isEntried(questionnaire));
        Long other = dataAccess.getId();
        company().update("insert into questionnaire (questionnaire_id, name) values (?, 'b')", other);
        List<Questionnaire> all = dataAccess.listAll().getQuestionnaires();
        assertFalse(all.get(0).isEntried());
        assertTrue(all.get(1).isEntried());
        // The variable id now holds a question id rather than a questionnaire id.
        id = questions.getId();
        // Parameters bind in order: the question id, the questionnaire other, then the question id
        // four more times for the two option rows and the two validate-type rows.
        company().update("insert into question (question_id, questionnaire_id) values (?, ?); insert into question_option (question_id, name) values (?, 'a'), (?, 'a');"
                + " insert into question_validate_type (question_id, validate_type_id) values (?, 1), (?, 2)", id, other, id, id, id, id);
        // The list is loaded before its rows are deleted, so register writes back both options and
        // validate types 1 and 2.
        QuestionList list = questions.listOf(other);
        company().update("delete from question where question_id = ?; delete from question_option where question_id = ?;"
                + " delete from question_validate_type where question_id = ?", id, id, id);
        questions.register(list);
        assertEquals("[[a, a] [1, 2]]", questions.listOf(other).toString());
    }

}

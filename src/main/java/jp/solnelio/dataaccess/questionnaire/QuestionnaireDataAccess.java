/*
 * Reads, stores and deletes questionnaires through iBATIS statements named after this runtime
 * class, and tracks which questionnaires already have entered responses. The list of all
 * questionnaires is always paired with the set of entried ids, and the id-to-name map is built on
 * top of that list.
 */
package jp.solnelio.dataaccess.questionnaire;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.solnelio.model.questionnaire.Questionnaire;
import jp.solnelio.model.questionnaire.QuestionnaireList;
import jp.solnelio.model.questionnaire.QuestionnaireRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("questionnaireRepository")
public class QuestionnaireDataAccess implements QuestionnaireRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * Reads the next questionnaire id from ".getId"; the result must be a Long.
     */
    public Long getId() {
        return (Long) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".getId");
    }

    /**
     * Makes two queries, all questionnaires and the ids that have entries, and hands both to
     * QuestionnaireList.
     */
    public QuestionnaireList listAll() {
        List<Questionnaire> questionnaires = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
        Set<Long> entriedQuestionnaireIds = getEntriedQuestionnaireIds();

        return new QuestionnaireList(questionnaires, entriedQuestionnaireIds);
    }

    public Questionnaire fingById(Long questionnaireId) {
        return (Questionnaire) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findById", questionnaireId);
    }

    /**
     * Two lookups: the first statement yields the direct-entry questionnaire id as an Integer,
     * which is then passed unchanged to ".findById".
     */
    public Questionnaire findDirectEntryQuestionnaire() {
        Integer questionnaireId = (Integer) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findDirectEntryQuestionnaire");
        return (Questionnaire) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findById", questionnaireId);
    }

    public boolean isEntried(Questionnaire questionnaire) {
        Long entryingState;

        // エントリーする質問表ID
        Long id = questionnaire.getId();

        // 該当の質問表にエントリーされた回答が存在するか検索する
        entryingState = (Long) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".getEntriedById", id);

        // ".getEntriedById" yields a Long only when an entried answer exists, so any non-null
        // value, even 0, counts as entried.
        return !(entryingState == null);
    }

    public void register(Questionnaire questionnaire) {
        sqlMapClientTemplate.insert(this.getClass().getName() + ".register", questionnaire);
    }

    public void delete(Long questionnaireId) {
        sqlMapClientTemplate.delete(this.getClass().getName() + ".delete", questionnaireId);
    }

    /**
     * Runs listAll, so it costs the same two queries.
     */
    public Map<Long, String> getMap() {
        QuestionnaireList questionnaireList = listAll();
        Map<Long, String> map = new LinkedHashMap<Long, String>();
        // The LinkedHashMap keeps insertion order with this blank entry first; ids 3 and 5 named A
        // and B give {0="", 3=A, 5=B}.
        map.put(Long.valueOf(0), "");

        for (Questionnaire questionnaire : questionnaireList.getQuestionnaires()) {
            map.put(questionnaire.getId(), questionnaire.getName());
        }

        return map;
    }

    private Set<Long> getEntriedQuestionnaireIds() {
        List<Long> questionnaireIds = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".getEntriedQuestionnaireIds");
        // Duplicate ids from the query collapse in the set, and membership checks need no list
        // scan.
        return new HashSet<Long>(questionnaireIds);
    }

}

/*
 * Reads and stores the questions of a questionnaire through Spring's SqlMapClientTemplate, running
 * iBATIS statements whose ids are this runtime class name plus a suffix, so the mapping must
 * declare them under that name. Registering walks the question list and writes each question, then
 * one row per option and one row per validation type, each carrying the question's id.
 */
package jp.solnelio.dataaccess.questionnaire;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.questionnaire.Option;
import jp.solnelio.model.questionnaire.Question;
import jp.solnelio.model.questionnaire.QuestionList;
import jp.solnelio.model.questionnaire.QuestionRepository;
import jp.solnelio.model.questionnaire.validate.ValidateType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("questionRepository")
public class QuestionDataAccess implements QuestionRepository {

    /** SQL実行用Template */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * Reads the next question id from the ".getId" statement, which must yield a Long or the cast
     * fails.
     */
    public Long getId() {
        return (Long) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".getId");
    }

    /**
     * Runs ".listOf" with the questionnaire id as the only parameter and wraps whatever rows come
     * back in a QuestionList.
     */
    public QuestionList listOf(Long questionnaireId) {
        List<Question> questions = (List<Question>) sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listOf", questionnaireId);

        return new QuestionList(questions);
    }

    /**
     * Per question the question row goes first, then its options and validations, which copy
     * question.getId() as read at that moment; an empty list inserts nothing.
     */
    public void register(QuestionList questions) {
        for (Question question : questions.getQuestions()) {
            registerQuestion(question);
            registerOption(question);
            registerQuestionValidate(question);
        }
    }

    /** 質問を登録する。 */
    private void registerQuestion(Question question) {
        sqlMapClientTemplate.insert(this.getClass().getName() + ".register", question);
    }

    /** 質問に対する回答可能選択肢を登録する。 */
    private void registerOption(Question question) {
        for (Option option : question.getOptions().getOptions()) {

            // A new map per option gives each insert its own parameters, which the statement
            // reaches by the keys "option" and "questionId".
            Map<String, Object> params = new HashMap<String, Object>();

            // 選択肢を設定
            params.put("option", option);

            // 質問IDを設定
            params.put("questionId", question.getId());

            // オプションの登録
            sqlMapClientTemplate.insert(this.getClass().getName() + ".registerOption", params);
        }
    }

    /** 質問に対する入力チェックを登録する。 */
    private void registerQuestionValidate(Question question) {
        for (ValidateType validateType : question.getValidateTypes().getValidateTypes()) {

            // Same pattern as for options: one map and one insert per validation type, keyed
            // "validateType" and "questionId"; a question with no validation types adds no rows.
            Map<String, Object> params = new HashMap<String, Object>();

            // 質問に対する入力チェックを設定
            params.put("validateType", validateType);

            // 質問IDを設定
            params.put("questionId", question.getId());

            // 質問に対する入力チェックの登録
            sqlMapClientTemplate.insert(this.getClass().getName() + ".registerQuestionValidate", params);
        }
    }

}

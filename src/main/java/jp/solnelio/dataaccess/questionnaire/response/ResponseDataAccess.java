/*
 * Stores questionnaire responses with their answers and answer values through iBATIS statements
 * named after this runtime class, and supplies response and answer ids from separate statements.
 * Registration writes the response, then for each answer the answer row followed by one row per
 * value, each value row keyed by the answer's id.
 */
package jp.solnelio.dataaccess.questionnaire.response;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.questionnaire.response.Answer;
import jp.solnelio.model.questionnaire.response.Response;
import jp.solnelio.model.questionnaire.response.ResponseRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("responseRepository")
public class ResponseDataAccess implements ResponseRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public Long getId() {
        return (Long) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".getId");
    }

    /**
     * Answer ids come from their own ".getAnswerId" statement, apart from response ids.
     */
    public Long getAnswerId() {
        return (Long) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".getAnswerId");
    }

    public Response findAnswerOfDefaultById(Long actionId) {
        return (Response) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findAnswerOfDefaultById", actionId);
    }

    /**
     * The response row is inserted before any answer, and each answer is inserted before its
     * values.
     */
    public void register(Response response) {
        registerResponse(response);

        for (Answer answer : response.getAnswers()) {
            registerAnswer(answer);
            registerAnswerValue(answer);
        }
    }

    /** レスポンスを登録する。 */
    private void registerResponse(Response response) {
        sqlMapClientTemplate.insert(this.getClass().getName() + ".register", response);
    }

    /** 回答を登録する。 */
    private void registerAnswer(Answer answer) {
        sqlMapClientTemplate.insert(this.getClass().getName() + ".registerAnswer", answer);
    }

    /** 回答値を登録する。 */
    private void registerAnswerValue(Answer answer) {
        // An answer with no values gets only its answer row.
        for (String value : answer.getValues()) {

            // A fresh map per value, read by the statement through the keys "value" and
            // "answerId".
            Map<String, Object> params = new HashMap<String, Object>();

            // 回答に含まれる回答値を設定
            params.put("value", value);

            // 回答IDを設定
            params.put("answerId", answer.getId());

            // 回答値の登録
            sqlMapClientTemplate.insert(this.getClass().getName() + ".registerAnswerValue", params);
        }
    }

}

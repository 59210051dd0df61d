/*
 * Declares id allocation for responses and answers, lookup by action id, and registration.
 */
package jp.solnelio.model.questionnaire.response;

/**
 * 質問表への回答のリポジトリです。
 */
public interface ResponseRepository {

    Long getId();

    Long getAnswerId();

    Response findAnswerOfDefaultById(Long actionId);

    void register(Response response);

}

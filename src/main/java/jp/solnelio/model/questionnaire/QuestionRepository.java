/*
 * Declares id allocation, per-questionnaire lookup and bulk registration of questions.
 */
package jp.solnelio.model.questionnaire;

/**
 * 質問のリポジトリです。
 */
public interface QuestionRepository {

    Long getId();

    QuestionList listOf(Long questionnaireId);

    void register(QuestionList questions);

}

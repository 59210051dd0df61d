/*
 * Holds an input check id; toString prints it, or null if unset.
 */
package jp.solnelio.model.questionnaire.validate;

/**
 * 質問に対する入力チェックの種類です。
 */
public class ValidateType {

    private Integer id;

    @Override
    public String toString() {
        return "" + id;
    }

}

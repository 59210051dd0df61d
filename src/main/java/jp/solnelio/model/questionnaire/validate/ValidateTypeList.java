/*
 * Wraps a question's input checks and prints them through the list's toString, such as [1, 3].
 */
package jp.solnelio.model.questionnaire.validate;

import java.util.List;

/**
 * 質問に対する入力チェックの一覧です。
 */
public class ValidateTypeList {

    private List<ValidateType> validateTypes;

    public List<ValidateType> getValidateTypes() {
        return validateTypes;
    }

    @Override
    public String toString() {
        return validateTypes.toString();
    }

}

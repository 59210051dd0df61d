/*
 * Describes one questionnaire question with its name, its answer options and the input checks
 * applied to it.
 */
package jp.solnelio.model.questionnaire;

import jp.solnelio.model.questionnaire.validate.ValidateTypeList;

/**
 * 質問表の質問です。
 */
public class Question {

    private Long id;
    private Long questionnaireId;
    private String name;
    private OptionList options;
    private ValidateTypeList validateTypes;

    public Long getId() {
        return id;
    }

    public OptionList getOptions() {
        return options;
    }

    public ValidateTypeList getValidateTypes() {
        return validateTypes;
    }

    /**
     * Prints the options, then the validation types, separated by a space; id and name are left
     * out.
     */
    @Override
    public String toString() {
        return options + " " + validateTypes;
    }

}

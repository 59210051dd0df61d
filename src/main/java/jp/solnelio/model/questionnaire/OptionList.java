/*
 * Wraps the options of one question and prints them through the list's toString.
 */
package jp.solnelio.model.questionnaire;

import java.util.List;

/**
 * 質問の選択肢の一覧です。
 */
public class OptionList {

    private List<Option> options;

    public List<Option> getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return options.toString();
    }

}

/*
 * Free-form questionnaire for a direct entry: the questionnaire ID is fixed at construction, while
 * the exist flag starts false and can be set later.
 */
package jp.solnelio.model.directentry;

/**
 * 直接入力の応募で使う自由項目のアンケートです。
 */
public class DirectEntryEntryFreeForm {

    private int questionnaireId;
    private boolean exist;

    private DirectEntryEntryFreeForm() {
    }

    public DirectEntryEntryFreeForm(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isExist() {
        return exist;
    }

}

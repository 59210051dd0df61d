/*
 * Kinds of interview schedule mail template, each carrying a column name string.
 */
package jp.solnelio.model.interviewschedule.mailtemplate;

/**
 * 面接日程のメールのひな形の種類です。
 */
public enum MailTemplateType {
    BOOKING("booking");

    /**
     * Per-constant column name; for example, BOOKING yields "booking".
     */
    private final String columnName;

    private MailTemplateType(String columnName) {
        this.columnName = columnName;
    }

    public String columnName() {
        return columnName;
    }
}

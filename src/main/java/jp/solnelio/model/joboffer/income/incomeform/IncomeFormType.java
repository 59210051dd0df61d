/*
 * Pay form kinds: hourly, daily, monthly, yearly, segment or note only, each with its own identity
 * test.
 */
package jp.solnelio.model.joboffer.income.incomeform;

/**
 * 給与形態の種類です。
 */
public enum IncomeFormType {

    /**
     * Each isX method compares by identity, so exactly one of them is true for any constant.
     */
    HOURLY_WAGE, DAILY_WAGE, MONTHLY_WAGE, YEARLY_WAGE, SEGMENT, NOTE_ONLY;

    public boolean isHourlyWage() {
        return this == HOURLY_WAGE;
    }

    public boolean isDailyWage() {
        return this == DAILY_WAGE;
    }

    public boolean isMonthlyWage() {
        return this == MONTHLY_WAGE;
    }

    public boolean isYearlyWage() {
        return this == YEARLY_WAGE;
    }

    public boolean isSegment() {
        return this == SEGMENT;
    }

    public boolean isNoteOnly() {
        return this == NOTE_ONLY;
    }

}

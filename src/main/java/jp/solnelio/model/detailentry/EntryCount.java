/*
 * Counts from a detail search: the total of matches plus three counts of entries that need action,
 * namely those with no section to hire, those awaiting an interview time adjustment, and those
 * needing an escalation response.
 */
package jp.solnelio.model.detailentry;

/**
 * 詳細検索の件数と、対応が必要な応募の件数です。
 */
public class EntryCount {

    private Integer countOfCriteria;
    private Integer noSectionToHireEntryCount;
    private Integer interviewDatetimeAdjustmentEntryCount;
    private Integer escalationResponseEntryCount;

    public EntryCount(Integer countOfCriteria, Integer noSectionToHireEntryCount,
                      Integer interviewDatetimeAdjustmentEntryCount, Integer escalationResponseEntryCount) {
        this.countOfCriteria = countOfCriteria;
        this.noSectionToHireEntryCount = noSectionToHireEntryCount;
        this.interviewDatetimeAdjustmentEntryCount = interviewDatetimeAdjustmentEntryCount;
        this.escalationResponseEntryCount = escalationResponseEntryCount;
    }

    /**
     * Auto-unboxing means a null countOfCriteria throws NullPointerException here; the other three
     * counts play no part in the total.
     */
    public int totalNumber() {
        return countOfCriteria;
    }

    @Override
    public String toString() {
        // Joins all four counts with slashes, such as 120/3/5/2; a null count prints as null.
        return countOfCriteria + "/" + noSectionToHireEntryCount + "/" + interviewDatetimeAdjustmentEntryCount + "/" + escalationResponseEntryCount;
    }

}

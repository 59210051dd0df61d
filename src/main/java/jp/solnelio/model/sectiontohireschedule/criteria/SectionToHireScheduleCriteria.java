/*
 * Carries calendar search criteria: a section id, a from-to date range, and two flags for
 * free-input and interview-frame bookings.
 */
package jp.solnelio.model.sectiontohireschedule.criteria;

import jp.solnelio.model.primitive.date.DateStamp;

/**
 * 取引先カレンダーの検索条件（取引先・期間・面接予約方法）です。
 */
public class SectionToHireScheduleCriteria {

    private Integer sectionToHireId;
    private DateStamp from;
    private DateStamp to;
    /**
     * The two booking flags are independent, so both can be true or both false. Only these flags
     * have accessors.
     */
    private boolean freeInputBooking;
    private boolean interviewFrameBooking;

    /**
     * All five values are fixed at construction.
     */
    public SectionToHireScheduleCriteria(Integer sectionToHireId, DateStamp from, DateStamp to,
                                         boolean freeInputBooking, boolean interviewFrameBooking) {
        this.sectionToHireId = sectionToHireId;
        this.from = from;
        this.to = to;
        this.freeInputBooking = freeInputBooking;
        this.interviewFrameBooking = interviewFrameBooking;
    }

    public boolean isFreeInputBooking() {
        return freeInputBooking;
    }

    public boolean isInterviewFrameBooking() {
        return interviewFrameBooking;
    }

}

/*
 * Represents one calendar entry, either a section's own schedule or a candidate interview, with
 * its serial id, time and comment.
 */
package jp.solnelio.model.sectiontohireschedule.calender;

import java.util.Date;

/**
 * 取引先カレンダーの予定（取引先の予定または応募者の面接日時）です。
 */
public class SectionToHireEvent {

    /**
     * Type decides which kind an entry is; each of the two is-methods below tests one constant.
     */
    public enum Type {
        SECTION_TO_HIRE_SCHEDULE, INTERVIEW_SCHEDULE
    }

    private Integer serialId;
    private Type type;
    private Date dateTime;
    private String comment;

    private SectionToHireEvent() {
    }

    public SectionToHireEvent(Integer serialId, Type type, Date dateTime, String comment) {
        this.serialId = serialId;
        this.type = type;
        this.dateTime = dateTime;
        this.comment = comment;
    }

    public Integer serialId() {
        return serialId;
    }

    public String comment() {
        return comment;
    }

    /**
     * A null type makes both checks false.
     */
    public boolean isSectionToHireSchedule() {
        return type == Type.SECTION_TO_HIRE_SCHEDULE;
    }

    public boolean isInterviewSchedule() {
        return type == Type.INTERVIEW_SCHEDULE;
    }

}

/*
 * Declares calendar persistence for sections to hire. It fetches one event by serial id and type,
 * loads calendars by criteria or by section and date, and registers, modifies or deletes events.
 */
package jp.solnelio.model.sectiontohireschedule.calender;

import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.primitive.date.DateStamp;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.sectiontohireschedule.criteria.SectionToHireScheduleCriteria;

/**
 * 取引先カレンダーのリポジトリです。
 */
public interface SectionToHireCalenderRepository {

    Integer getId();

    SectionToHireEvent sectionToHireEvent(Integer serialId, SectionToHireEvent.Type type);

    SectionToHireCalender findBy(SectionToHireScheduleCriteria criteria);

    SectionToHireCalender findBy(Integer sectionToHireId, DateStamp date);

    /**
     * IllegalArgumentException is unchecked, so this throws clause is informational and callers
     * need not catch it.
     */
    Integer register(SectionToHire sectionToHire, SectionToHireEvent event) throws IllegalArgumentException;

    /**
     * Registers an event against a hiring-process candidate instead of a section; both register
     * overloads return an Integer.
     */
    Integer register(Candidate candidate, SectionToHireEvent event) throws IllegalArgumentException;

    void modify(SectionToHire sectionToHire, SectionToHireEvent event) throws IllegalArgumentException;

    void delete(SectionToHire sectionToHire, SectionToHireEvent event) throws IllegalArgumentException;

    boolean isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange();

}

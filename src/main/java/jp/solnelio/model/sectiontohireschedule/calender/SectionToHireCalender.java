/*
 * Holds a section's calendar as a list of events. The no-argument constructor starts an empty,
 * modifiable ArrayList, and events() returns the list itself.
 */
package jp.solnelio.model.sectiontohireschedule.calender;

import java.util.ArrayList;
import java.util.List;

/**
 * 取引先のカレンダーです。
 */
public class SectionToHireCalender {

    private List<SectionToHireEvent> events;

    public SectionToHireCalender() {
        this(new ArrayList<SectionToHireEvent>());
    }

    public SectionToHireCalender(List<SectionToHireEvent> events) {
        this.events = events;
    }

    public List<SectionToHireEvent> events() {
        return events;
    }

}

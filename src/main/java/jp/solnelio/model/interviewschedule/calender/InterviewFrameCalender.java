/*
 * A calendar of interview frames. It holds the Event list given at construction and has no
 * accessor.
 */
package jp.solnelio.model.interviewschedule.calender;

import java.util.List;

import jp.solnelio.model.interviewschedule.calender.event.Event;

/**
 * 面接枠のカレンダーです。
 */
public class InterviewFrameCalender {

    private List<Event> events;

    public InterviewFrameCalender(List<Event> events) {
        this.events = events;
    }

}

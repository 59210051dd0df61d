/*
 * One interview frame on the calendar: interview id, start time, capacity and booking count.
 */
package jp.solnelio.model.interviewschedule.calender.event;

import java.util.Date;

/**
 * カレンダーに載る面接枠です。
 */
public class Event {

    private Long interviewId;
    private Date start;
    private int capacity;
    private int bookingCount;

}

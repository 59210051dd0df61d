/*
 * Holds the date and time of an interview booked by free input.
 */
package jp.solnelio.model.sectiontohireschedule.interviewfreebooking;

import java.util.Date;

/**
 * 自由入力による面接予約です。
 */
public class InterviewFreeBooking {

    private Date dateTime;

    public InterviewFreeBooking(Date dateTime) {
        this.dateTime = dateTime;
    }

}

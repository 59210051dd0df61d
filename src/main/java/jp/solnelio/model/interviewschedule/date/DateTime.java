/*
 * Wraps a java.util.Date.
 */
package jp.solnelio.model.interviewschedule.date;

import java.util.Date;

import jp.solnelio.model.interviewschedule.datetime.date.Day;

/**
 * 日時です。
 */
public class DateTime {

    private Date value;

    private DateTime() {
    }

    public DateTime(Date value) {
        this.value = value;
    }

    /**
     * Returns a Day over the same Date instance without clearing the time part; Day.asText prints
     * only the yyyy-MM-dd part.
     */
    public Day date() {
        return new Day(value);
    }

}

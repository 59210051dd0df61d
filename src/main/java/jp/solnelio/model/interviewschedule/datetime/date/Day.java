/*
 * A calendar day stored as a Date, which can be shifted by whole days or printed as yyyy-MM-dd
 * text.
 */
package jp.solnelio.model.interviewschedule.datetime.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日です。
 */
public class Day {

    private Date value;

    private Day() {
    }

    public Day(Date value) {
        this.value = value;
    }

    /**
     * Adds days through Calendar in the default time zone. Negative values move backward, and a
     * null days value throws while unboxing.
     */
    public Day addPeriodDay(Integer days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        calendar.add(Calendar.DATE, days);
        return new Day(calendar.getTime());
    }

    public String asText() {
        // Formats in the default time zone, using a new SimpleDateFormat on each call so that no
        // formatter is shared.
        return new SimpleDateFormat("yyyy-MM-dd").format(value);
    }

}

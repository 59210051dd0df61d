/*
 * tomorrow() returns midnight of the next local day, as a java.sql.Date wrapped in a Day.
 */
package jp.solnelio.model.interviewschedule.datetime.date;

import java.time.LocalDate;

/**
 * 日を作ります。
 */
public class DayFactory {

    public static Day tomorrow() {
        return new Day(java.sql.Date.valueOf(LocalDate.now().plusDays(1)));
    }

}

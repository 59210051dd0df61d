/*
 * Holds a span between a start day and an end day.
 */
package jp.solnelio.model.interviewschedule.datetime.date;

/**
 * 日の範囲です。
 */
public class DateRange {

    private Day from;
    private Day to;

    /**
     * Stores both days as given, without checking null or their order.
     */
    public DateRange(Day from, Day to) {
        this.from = from;
        this.to = to;
    }

}

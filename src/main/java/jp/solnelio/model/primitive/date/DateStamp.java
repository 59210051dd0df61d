/*
 * Wraps a java.util.Date as a date value and returns the same Date reference.
 */
package jp.solnelio.model.primitive.date;

import java.util.Date;

/**
 * 日付です。
 */
public class DateStamp {

    private Date value;

    public DateStamp(Date value) {
        this.value = value;
    }

    public Date toDate() {
        return value;
    }

}

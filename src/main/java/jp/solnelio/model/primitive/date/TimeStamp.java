/*
 * Holds a java.sql.Timestamp date-time value with no accessors.
 */
package jp.solnelio.model.primitive.date;

import java.sql.Timestamp;

/**
 * 日時です。
 */
public class TimeStamp {

    private Timestamp value;

}

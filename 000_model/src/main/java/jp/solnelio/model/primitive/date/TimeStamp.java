package jp.solnelio.model.primitive.date;

import java.util.Date;

/**
 * 日時です。
 */
public class TimeStamp {

    private Date value;

}

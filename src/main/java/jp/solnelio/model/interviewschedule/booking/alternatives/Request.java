/*
 * Captures two values at construction: a random UUID with its dashes removed (32 hex characters)
 * as the booking URL key, and the current time as the request date.
 */
package jp.solnelio.model.interviewschedule.booking.alternatives;

import java.util.Date;
import java.util.UUID;

import jp.solnelio.model.interviewschedule.date.DateTime;

/**
 * 面接予約の依頼です。予約URLのキーと依頼日時を持ちます。
 */
public class Request {

    private String key = UUID.randomUUID().toString().replace("-", "");
    private DateTime date = new DateTime(new Date());

    /**
     * Package-private; Alternatives reads these two values in requestPath and requestDate.
     */
    String key() {
        return key;
    }

    DateTime date() {
        return date;
    }

}

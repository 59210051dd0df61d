/*
 * A set of interview alternatives offered to one candidate, limited by count and by day. Its
 * Request supplies the booking URL key and the request date. The first public constructor starts a
 * fresh set for a logged-in user with a new Request. The second builds a follow-up from an earlier
 * set: it copies that set's limits, type and user, and uses the Request passed in.
 */
package jp.solnelio.model.interviewschedule.booking.alternatives;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.interviewschedule.date.DateTime;
import jp.solnelio.model.interviewschedule.datetime.date.DateRange;
import jp.solnelio.model.interviewschedule.datetime.date.Day;

/**
 * 応募者に示す面接の候補です。
 */
public class Alternatives {

    private Long id;
    private Integer candidateId;
    /**
     * The size limit is kept as a String, while the day limit is a Day.
     */
    private String sizeLimit;
    private Day dayLimit;
    /**
     * Defaults to VACANT. Neither constructor sets it except by copying from the earlier set.
     */
    private AlternativeType type = AlternativeType.VACANT;
    private Request request;
    private Integer loginUserId;
    private DateRange dayLimitRange;
    private DateRange requestDayLimitRange;

    private Alternatives() {
    }

    /**
     * login must be non-null because login.id() is called. requestDayLimitRange stays null until
     * its setter runs.
     */
    public Alternatives(Long id, Integer candidateId, String sizeLimit, Day dayLimit, DateRange dayLimitRange, LoginEventUser login) {
        this.id = id;
        this.candidateId = candidateId;
        this.sizeLimit = sizeLimit;
        this.dayLimit = dayLimit;
        this.dayLimitRange = dayLimitRange;
        this.request = new Request();
        this.loginUserId = login.id();
    }

    /**
     * before must be non-null; its sizeLimit, dayLimit, type and loginUserId are copied. Both date
     * ranges stay null until their setters run.
     */
    public Alternatives(Long id, Integer candidateId, Request request, Alternatives before) {
        this.id = id;
        this.candidateId = candidateId;
        this.request = request;
        this.sizeLimit = before.sizeLimit;
        this.dayLimit = before.dayLimit;
        this.type = before.type;
        this.loginUserId = before.loginUserId;
    }

    public Integer candidateId() {
        return candidateId;
    }

    public AlternativeType type() {
        return type;
    }

    public Day dayLimit() {
        return dayLimit;
    }

    public String sizeLimit() {
        return sizeLimit;
    }

    /**
     * Returns the date-time captured when the Request was constructed.
     */
    public DateTime requestDate() {
        return request.date();
    }

    /**
     * Joins the id and the request key with a slash: id 12 with key k1 gives 12/k1.
     */
    public String requestPath() {
        return id + "/" + request.key();
    }

    public void dayLimitRange(DateRange dayLimitRange) {
        this.dayLimitRange = dayLimitRange;
    }

    public void requestDayLimitRange(DateRange requestDayLimitRange) {
        this.requestDayLimitRange = requestDayLimitRange;
    }

}

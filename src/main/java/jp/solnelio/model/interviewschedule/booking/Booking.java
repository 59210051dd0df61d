/*
 * An interview booking for a candidate; it counts as booked only once it carries an interview id.
 */
package jp.solnelio.model.interviewschedule.booking;

import jp.solnelio.model.hiringprocess.Candidate;

/**
 * 応募者の面接の予約です。
 */
public class Booking {

    private Long id;
    private Long interviewId;
    private Candidate candidate;

    protected Booking() {
    }

    public Booking(Long id, Candidate candidate) {
        this.id = id;
        this.candidate = candidate;
    }

    /**
     * Delegates to the two-argument constructor, then sets interviewId.
     */
    public Booking(Long id, Long interviewId, Candidate candidate) {
        this(id, candidate);
        this.interviewId = interviewId;
    }

    public Long interviewId() {
        return interviewId;
    }

    public Candidate getCandidate() {
        return candidate;
    }

    /**
     * A booking made with the two-argument constructor has a null interviewId, so this returns
     * false for it.
     */
    public boolean isBooked() {
        return interviewId != null;
    }

}

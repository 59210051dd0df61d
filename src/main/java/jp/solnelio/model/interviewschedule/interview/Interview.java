/*
 * An interview slot for a section. It tracks start time, capacity, booking count, open status and
 * place.
 */
package jp.solnelio.model.interviewschedule.interview;

import java.util.Date;

import jp.solnelio.model.interviewschedule.interviewplace.InterviewPlace;

/**
 * 面接です。
 */
public class Interview {

    private Long id;
    private Integer sectionToHireId;
    private Date startDatetime;
    private int capacity;
    private int bookingCount;
    private OpenStatus status;
    /**
     * Starts as an empty InterviewPlace, so hasInterviewPlace can call isEmpty without a null
     * check.
     */
    private InterviewPlace interviewPlace = new InterviewPlace();

    private Interview() {
    }

    /**
     * Package-private; code outside the package goes through InterviewFactory.prototype.
     */
    Interview(Long id, Integer sectionToHireId) {
        this.id = id;
        this.sectionToHireId = sectionToHireId;
    }

    public Long id() {
        return id;
    }

    public OpenStatus status() {
        return status;
    }

    /**
     * Bookable while bookingCount is below capacity: capacity 3 with 2 bookings gives true, and
     * with 3 bookings gives false. A capacity of 0 is never bookable.
     */
    public boolean canBooking() {
        return bookingCount < capacity;
    }

    public boolean hasInterviewPlace() {
        return !interviewPlace.isEmpty();
    }

    public InterviewPlace interviewPlace() {
        return interviewPlace;
    }

}

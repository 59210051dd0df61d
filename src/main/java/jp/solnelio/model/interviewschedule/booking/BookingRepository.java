/*
 * Keeps interview bookings. It builds prototypes for a candidate, with or without an interview,
 * and saves or cancels a booking, each with an interview date-time variant. It also finds bookings
 * by interview or by candidate, counts them per candidate, and verifies that a booking is not
 * already made.
 */
package jp.solnelio.model.interviewschedule.booking;

import java.util.List;

/**
 * 面接の予約のリポジトリです。
 */
public interface BookingRepository {

    Booking findByID(Long interviewId);

    Booking prototype(Integer candidateId);

    Booking prototype(Long interviewId, Integer candidateId);

    void save(Booking booking);

    void saveInterviewDateTime(Booking booking);

    List<Booking> listByInterviewID(Long interviewId);

    void cancel(Booking booking);

    void cancelInterviewDateTime(Booking booking);

    Booking findByCandidateId(Integer candidateId);

    void verifyNotBooked(Booking booking);

    Integer countByCandidateId(Integer candidateId);

}

/*
 * Holds, as an int, how many hours before an interview a booking is still allowed.
 */
package jp.solnelio.model.interviewschedule.configuration;

/**
 * 面接の何時間前まで予約できるかです。
 */
public class ReservationDeadline {

    private int hours;

}

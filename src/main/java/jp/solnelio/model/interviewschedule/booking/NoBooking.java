package jp.solnelio.model.interviewschedule.booking;

/**
 * 予約がないことを表す予約です。
 */
public class NoBooking extends Booking {
}

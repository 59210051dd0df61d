/*
 * Declares registering a free-input interview booking for a hiring-process candidate.
 */
package jp.solnelio.model.sectiontohireschedule.interviewfreebooking;

import jp.solnelio.model.hiringprocess.Candidate;

/**
 * 自由入力による面接予約のリポジトリです。
 */
public interface InterviewFreeBookingRepository {

    void register(Candidate candidate, InterviewFreeBooking interviewFreeBooking);

}

/*
 * Reads interview booking status. listOf returns a list and countOf a count of the interviews
 * matching a Criteria, and findByInterviewID returns one interview by id.
 */
package jp.solnelio.model.interviewschedule.bookingstatus;

import jp.solnelio.model.interviewschedule.bookingstatus.criteria.Criteria;
import jp.solnelio.model.interviewschedule.interview.Interview;
import jp.solnelio.model.interviewschedule.interview.InterviewList;

/**
 * 面接の予約状況のリポジトリです。
 */
public interface BookingStatusRepository {

    InterviewList listOf(Criteria criteria);

    Integer countOf(Criteria criteria);

    Interview findByInterviewID(Long interviewId);

}

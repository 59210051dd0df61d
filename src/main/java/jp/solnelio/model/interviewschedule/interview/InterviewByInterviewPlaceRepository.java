/*
 * Builds interviews grouped by interview place, either for a job offer id or for a given set of
 * alternatives.
 */
package jp.solnelio.model.interviewschedule.interview;

import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;

/**
 * 面接場所ごとの面接のリポジトリです。
 */
public interface InterviewByInterviewPlaceRepository {

    InterviewByInterviewPlaceList listOfJobOffer(Integer jobOfferId);

    InterviewByInterviewPlaceList listForAlternatives(Alternatives alternatives);

}

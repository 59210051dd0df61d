package jp.solnelio.model.interviewschedule.calender;

/**
 * 面接枠のカレンダーのリポジトリです。
 */
public interface InterviewFrameCalenderRepository {
}

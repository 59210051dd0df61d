/*
 * Marks a candidate's interview date and time as adjusted, given the candidate id.
 */
package jp.solnelio.model.hiringprocess.interviewdate;

/**
 * 面接日時調整のリポジトリです。
 */
public interface InterviewDateTimeAdjustmentRepository {

    void adjusted(Integer candidateId);

}

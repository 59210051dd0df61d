/*
 * Two-value enum marking whether an interview is posted open or closed.
 */
package jp.solnelio.model.interviewschedule.interview;

/**
 * 面接の掲載状態です。
 */
public enum OpenStatus {
    OPEN, CLOSE
}

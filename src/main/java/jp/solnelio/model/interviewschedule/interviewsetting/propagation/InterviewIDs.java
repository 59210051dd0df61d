/*
 * Wraps a list of interview ids, keeping the caller's list reference as given.
 */
package jp.solnelio.model.interviewschedule.interviewsetting.propagation;

import java.util.List;

/**
 * 面接IDの一覧です。
 */
public class InterviewIDs {

    private List<Long> ids;

    public InterviewIDs(List<Long> ids) {
        this.ids = ids;
    }

}

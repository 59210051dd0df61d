/*
 * Holds the interview-place groups given to the constructor and exposes no accessor.
 */
package jp.solnelio.model.interviewschedule.interview;

import java.util.List;

/**
 * 面接場所ごとの面接の一覧です。
 */
public class InterviewByInterviewPlaceList {

    private List<InterviewByInterviewPlace> list;

    public InterviewByInterviewPlaceList(List<InterviewByInterviewPlace> list) {
        this.list = list;
    }

}

/*
 * Groups interviews under one interview place name.
 */
package jp.solnelio.model.interviewschedule.interview;

import java.util.List;

/**
 * 面接場所ごとの面接です。
 */
public class InterviewByInterviewPlace {

    private String interviewPlaceName;
    private List<Interview> interviews;

}

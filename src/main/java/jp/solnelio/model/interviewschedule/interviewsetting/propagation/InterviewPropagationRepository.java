/*
 * Storage contract for propagating interview settings by generation. It issues generation and
 * interview ids, links interviews to a propagation, and removes or verifies by generation id.
 */
package jp.solnelio.model.interviewschedule.interviewsetting.propagation;

import jp.solnelio.model.interviewschedule.interview.Interview;
import jp.solnelio.model.interviewschedule.interview.InterviewList;

/**
 * 面接設定の反映のリポジトリです。
 */
public interface InterviewPropagationRepository {

    Propagation prototype();

    Propagation findByInterview(Interview interview);

    void addInterview(Interview interview, Propagation propagation);

    void addInterviews(InterviewList list, Propagation propagation);

    /**
     * Returns a batch of interview ids whose size is set by the argument.
     */
    InterviewIDs getInterviewIDs(int size);

    Long getGenerationID();

    GenerationIDs getGenerationIDs();

    void removeInterviewsByGenerationID(Long generationID);

    void verifyStatus(Long generationID);

}

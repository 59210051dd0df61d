/*
 * Records, for one section to hire, whether interviews are booked through interview frames, as a
 * flag fixed at construction.
 */
package jp.solnelio.model.sectiontohire.interviewbookingmethod;

/**
 * 取引先の面接予約方法（面接枠を使うか）です。
 */
public class InterviewBookingSetting {

    private Integer sectionToHireId;
    private boolean useInterviewFrame;

    public InterviewBookingSetting(Integer sectionToHireId, boolean useInterviewFrame) {
        this.sectionToHireId = sectionToHireId;
        this.useInterviewFrame = useInterviewFrame;
    }

}

/*
 * Static entry point to Interview's package-private constructor; it sets only the id and the
 * section id.
 */
package jp.solnelio.model.interviewschedule.interview;

/**
 * 面接を作ります。
 */
public class InterviewFactory {

    public static Interview prototype(Long id, Integer sectionToHireId) {
        return new Interview(id, sectionToHireId);
    }

}

/*
 * Search criteria for interviews: a section-to-hire id plus a page window.
 */
package jp.solnelio.model.interviewschedule.interview.criteria;

import jp.solnelio.model.primitive.page.Page;

/**
 * 面接の検索条件です。
 */
public class InterviewCriteria {

    private Integer sectionToHireId;
    private Page page;

    /**
     * Neither argument is checked, so either may be null.
     */
    public InterviewCriteria(Integer sectionToHireId, Page page) {
        this.sectionToHireId = sectionToHireId;
        this.page = page;
    }

    public Page page() {
        return page;
    }

}

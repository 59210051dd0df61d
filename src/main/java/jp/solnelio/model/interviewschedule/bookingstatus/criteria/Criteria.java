/*
 * Search condition for booking status; it holds a single field, the section to hire id.
 */
package jp.solnelio.model.interviewschedule.bookingstatus.criteria;

/**
 * 面接の予約状況の検索条件です。
 */
public class Criteria {

    private Integer sectionToHireId;

    public Criteria(Integer sectionToHireId) {
        this.sectionToHireId = sectionToHireId;
    }

}

/*
 * Interview place used before, built from an id alone, which leaves its name null.
 */
package jp.solnelio.model.interviewschedule.interviewplace.history;

/**
 * これまでに使った面接場所です。
 */
public class InterviewPlaceHistory {

    private Integer id;
    private String name;

    /**
     * Private no-argument constructor, so callers can only build an instance from an id.
     */
    private InterviewPlaceHistory() {
    }

    public InterviewPlaceHistory(Integer id) {
        this.id = id;
    }

    public Integer id() {
        return id;
    }

    public String name() {
        return name;
    }

}

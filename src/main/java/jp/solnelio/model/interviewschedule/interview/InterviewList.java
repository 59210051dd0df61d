/*
 * A list of interviews with an optional Page.
 */
package jp.solnelio.model.interviewschedule.interview;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.primitive.page.Page;

/**
 * 面接の一覧です。
 */
public class InterviewList {

    private Page page;
    private List<Interview> list;

    /**
     * Starts from an empty ArrayList for the given page.
     */
    public InterviewList(Page page) {
        this(page, new ArrayList<Interview>());
    }

    public InterviewList(Page page, List<Interview> list) {
        this.page = page;
        this.list = list;
    }

    /**
     * Leaves page null, for a list that is not paged.
     */
    public InterviewList(List<Interview> list) {
        this(null, list);
    }

    public List<Interview> asList() {
        return list;
    }

}

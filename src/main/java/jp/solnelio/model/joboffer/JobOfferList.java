/*
 * Holds a list of job offers with an optional count.
 */
package jp.solnelio.model.joboffer;

import java.util.List;

/**
 * 求人の一覧です。
 */
public class JobOfferList {

    private List<JobOffer> list;
    /**
     * Left at 0 by the single-argument constructor and never derived from the list size.
     */
    private int count;

    public JobOfferList(List<JobOffer> list) {
        this.list = list;
    }

    public JobOfferList(List<JobOffer> list, int count) {
        this.list = list;
        this.count = count;
    }

    public List<JobOffer> list() {
        return list;
    }

}

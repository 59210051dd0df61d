package jp.solnelio.model.joboffer;

import java.util.List;

/**
 * 求人の一覧です。
 */
public class JobOfferList {

    private List<JobOffer> list;

    public JobOfferList(List<JobOffer> list) {
        this.list = list;
    }

    public List<JobOffer> list() {
        return list;
    }

}

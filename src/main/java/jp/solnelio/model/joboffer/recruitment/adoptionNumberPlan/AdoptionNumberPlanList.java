/*
 * Wraps the planned hiring counts returned by AdoptionNumberPlanRepository.listAll.
 */
package jp.solnelio.model.joboffer.recruitment.adoptionNumberPlan;

import java.util.List;

/**
 * 採用予定人数の一覧です。
 */
public class AdoptionNumberPlanList {

    private List<AdoptionNumberPlan> list;

    public AdoptionNumberPlanList(List<AdoptionNumberPlan> list) {
        this.list = list;
    }

    public List<AdoptionNumberPlan> list() {
        return list;
    }

}

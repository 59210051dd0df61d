/*
 * Lists all selectable planned hiring counts.
 */
package jp.solnelio.model.joboffer.recruitment.adoptionNumberPlan;

/**
 * 採用予定人数のリポジトリです。
 */
public interface AdoptionNumberPlanRepository {

    AdoptionNumberPlanList listAll();

}

/*
 * Selectable planned hiring count with a code and display name.
 */
package jp.solnelio.model.joboffer.recruitment.adoptionNumberPlan;

/**
 * 採用予定人数です。
 */
public class AdoptionNumberPlan {

    private String code;
    private String name;

}

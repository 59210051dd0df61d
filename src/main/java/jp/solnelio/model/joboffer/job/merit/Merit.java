/*
 * Selectable merit with a code and display name.
 */
package jp.solnelio.model.joboffer.job.merit;

/**
 * 求人の優位点です。
 */
public class Merit {

    private String code;
    private String name;

}

/*
 * Pairs a job offer id with one selected merit value.
 */
package jp.solnelio.model.joboffer.job;

/**
 * 求人に選ばれた優位点です。
 */
public class MeritIndex {

    private Integer jobOfferId;
    private String meritIndex;

    public MeritIndex(Integer jobOfferId, String meritIndex) {
        this.jobOfferId = jobOfferId;
        this.meritIndex = meritIndex;
    }

}

/*
 * Flag saying whether cassette treatments are used for job offers.
 */
package jp.solnelio.model.joboffer.settings;

/**
 * 求人の設定です。
 */
public class JobOfferSettings {

    private boolean useCassetteTreatment;

    public boolean useCassetteTreatment() {
        return useCassetteTreatment;
    }

}

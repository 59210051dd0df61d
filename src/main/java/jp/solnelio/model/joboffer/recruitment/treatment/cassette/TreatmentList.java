/*
 * Wraps a list of treatment items; the private no-argument constructor leaves the list null.
 */
package jp.solnelio.model.joboffer.recruitment.treatment.cassette;

import java.util.List;

/**
 * 待遇の一覧です。
 */
public class TreatmentList {

    private List<Treatment> treatments;

    private TreatmentList() {
    }

    public TreatmentList(List<Treatment> treatments) {
        this.treatments = treatments;
    }

    public List<Treatment> getTreatments() {
        return treatments;
    }

}

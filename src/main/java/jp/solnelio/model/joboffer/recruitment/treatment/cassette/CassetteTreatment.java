/*
 * Cassette-option treatment: an id, traffic expenses and a list of treatments.
 */
package jp.solnelio.model.joboffer.recruitment.treatment.cassette;

/**
 * カセットオプションの待遇です。
 */
public class CassetteTreatment {

    private Integer id;
    private String trafficExpenses;
    private TreatmentList treatmentList;

    private CassetteTreatment() {
    }

    /**
     * When the given treatment is non-null, copies its id and traffic expenses; otherwise leaves
     * them null. The new treatment list is always taken.
     */
    public CassetteTreatment(CassetteTreatment cassetteTreatment, TreatmentList treatmentList) {
        if (cassetteTreatment != null) {
            this.id = cassetteTreatment.id;
            this.trafficExpenses = cassetteTreatment.trafficExpenses;
        }
        this.treatmentList = treatmentList;
    }

    public Integer getId() {
        return id;
    }

    public TreatmentList getTreatmentList() {
        return treatmentList;
    }

}

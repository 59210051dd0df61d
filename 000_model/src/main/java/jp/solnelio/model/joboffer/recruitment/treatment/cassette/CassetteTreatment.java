package jp.solnelio.model.joboffer.recruitment.treatment.cassette;

/**
 * カセットオプションの待遇です。
 */
public class CassetteTreatment {

    private Integer id;
    private String trafficExpenses;
    private TreatmentList treatmentList;

    public Integer getId() {
        return id;
    }

    public TreatmentList getTreatmentList() {
        return treatmentList;
    }

}

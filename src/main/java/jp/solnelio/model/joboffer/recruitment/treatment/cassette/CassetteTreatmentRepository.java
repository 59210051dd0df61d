/*
 * Issues ids and treatment lists, reads the traffic expenses map, and loads or saves the cassette
 * treatment of a job offer.
 */
package jp.solnelio.model.joboffer.recruitment.treatment.cassette;

import java.util.Map;

/**
 * カセットオプションの待遇のリポジトリです。
 */
public interface CassetteTreatmentRepository {

    Integer getId();

    TreatmentList treatmentList();

    Map<String, String> findTrafficExpensesMap();

    CassetteTreatment findByJobOfferId(Integer jobOfferId);

    void modify(Integer jobOfferId, CassetteTreatment cassetteTreatment);

}

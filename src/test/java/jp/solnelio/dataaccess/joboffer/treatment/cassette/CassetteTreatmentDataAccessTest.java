/*
 * Checks that modify rewrites a job offer's cassette treatment from an object read earlier, and
 * reads the treatment list and traffic expense map.
 */
package jp.solnelio.dataaccess.joboffer.treatment.cassette;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatment;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CassetteTreatmentDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CassetteTreatmentDataAccess dataAccess;

    @Test
    public void modifyStoresTheExistingTreatments() {
        // The left getId runs first, so the right one must be exactly one higher: each call takes
        // a new id.
        assertEquals(dataAccess.getId() + 1, (int) dataAccess.getId());
        company().execute("delete from cassette_treatment where job_offer_id = 9172; delete from cassette_treatment_x_treatment where cassette_treatment_id = 9172;"
                + "insert into cassette_treatment values (9172, 9172, '2'); insert into cassette_treatment_x_treatment values (9172, '3')");
        CassetteTreatment treatment = dataAccess.findByJobOfferId(9172);
        // After reading, the treatment row is deleted and an extra code '1' is linked. The single
        // "2 3" row below shows modify restored traffic '2' with only code '3'.
        company().execute("delete from cassette_treatment where id = 9172; insert into cassette_treatment_x_treatment values (9172, '1')");
        dataAccess.modify(9172, treatment);
        assertEquals("2 3", company().queryForObject("select traffic_expenses || ' ' || treatment_code from cassette_treatment join cassette_treatment_x_treatment on id = cassette_treatment_id where id = 9172", String.class));
        assertEquals(3, dataAccess.treatmentList().getTreatments().size());
        assertEquals("全額支給", dataAccess.findTrafficExpensesMap().get("1"));
    }

}

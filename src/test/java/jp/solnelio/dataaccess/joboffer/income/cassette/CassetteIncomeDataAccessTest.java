/*
 * Checks that modify copies a cassette income to another job offer, inserting the first time and
 * updating after. It also reads the training-period maps.
 */
package jp.solnelio.dataaccess.joboffer.income.cassette;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncome;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CassetteIncomeDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CassetteIncomeDataAccess dataAccess;

    @Test
    public void modifyInsertsOrUpdates() {
        company().execute("delete from cassette_income where job_offer_id in (9173, 9174); insert into cassette_income values (9173, 900, 2, '2', 2)");
        CassetteIncome income = dataAccess.findByJobOfferId(9173);
        dataAccess.modify(9174, income);
        // A second modify must update rather than duplicate, because queryForMap expects one row.
        // Its values follow column order.
        dataAccess.modify(9174, income);
        assertEquals(Arrays.asList(9174, 900, 2, "2", 2), new ArrayList<Object>(company().queryForMap("select * from cassette_income where job_offer_id = 9174").values()));
        assertEquals("ヶ月", dataAccess.findTrainingPeriodUnitMap().get("3"));
        // The unit map is keyed by String and the addition map by Integer.
        assertEquals("程度", dataAccess.findTrainingPeriodAdditionMap().get(1));
    }

}

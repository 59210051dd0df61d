/*
 * Checks that findById assembles a job offer with its child lists and income detail, and that
 * modify writes an edited offer back, child rows included. It also checks that delete removes the
 * offer from isOffering and from the workplace listing. Fixture 917 is rebuilt before each test,
 * and a Probe reads and sets nested properties by dotted path.
 */
package jp.solnelio.dataaccess.joboffer;

import static org.junit.Assert.*;

import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.joboffer.JobOffer;

import com.ibatis.common.beans.Probe;
import com.ibatis.common.beans.ProbeFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class JobOfferDataAccessTest extends DataAccessTestCase {

    @Autowired
    private JobOfferDataAccess dataAccess;
    private final Probe probe = ProbeFactory.getProbe();

    @Before
    public void insertOffer() {
        // Merits go in as '3' then '1', and the second conditional income has a null
        // include_midnight.
        company().execute("delete from job_offer where id = 917; delete from cassette_income where job_offer_id = 917; delete from cassette_treatment where id = 917;"
                + "insert into job_offer (id, title, job_type_code, workplace_id, job_description, income_input_method, update_at, use_job_offer_income,"
                + " job_offer_income_form_type, job_offer_income_amount, job_offer_income_text, job_offer_income_working_time)"
                + " values (917, 't', '01', 917, 'j', 'free', '2000-01-01', true, 'DAILY_WAGE', 9000, 'x', '8h');"
                + "insert into job_offer_job_addition (job_offer_id) values (917); insert into job_offer_advertise_addition (job_offer_id) values (917);"
                + "insert into job_offer_merit values (917, '3'), (917, '1'); insert into job_offer_employment_form values (917, '2');"
                + "insert into job_offer_conditional_income (job_offer_id, name, include_midnight) values (917, 'a', true), (917, 'b', null); insert into cassette_income (job_offer_id, amount) values (917, 1);"
                + "insert into cassette_treatment values (917, 917)");
    }

    /**
     * Merits inserted as '3', '1' must come back as "1", "3", so the list is sorted. Each other
     * child list holds one entry.
     */
    private void assertMerged(JobOffer offer) {
        assertEquals(1, offer.getJob().getJobAdditionList().getJobAdditions().size());
        assertEquals(Arrays.asList("1", "3"), offer.getJob().getMeritIndexList().getSelected());
        assertEquals(Arrays.asList("2"), offer.getRecruitment().getEmploymentFormList().getSelected());
        assertEquals(1, offer.getRecruitment().getAdvertiseAdditionList().getList().size());
    }

    /**
     * Joins each path's value with spaces and trims the leading one. For example, "a b" on an
     * object with a=1 and b=2 gives "1 2".
     */
    private String fields(Object object, String paths) {
        String values = "";
        for (String path : paths.split(" ")) values += " " + probe.getObject(object, path);
        return values.trim();
    }

    @Test
    public void findByIdAndModify() {
        JobOffer offer = dataAccess.findById(917);
        assertMerged(offer);
        assertEquals("DAILY_WAGE 9000 x 8h true", fields(offer.recruitment().jobOfferIncome().detail(),
                "incomeForm.type amount text workingTime conditionalIncomeList.incomes[0].includeMidnight"));
        // No offer 916 exists, so findById returns null.
        assertNull(dataAccess.findById(916));
        // Changes the stored child rows after the offer was read. The later assertMerged and the
        // amount of 1 pass only if modify rewrites merits, employment forms and cassette income
        // from the in-memory offer.
        company().execute("delete from job_offer_merit where job_offer_id = 917;"
                + "insert into job_offer_employment_form values (917, '3'); update cassette_income set amount = 0 where job_offer_id = 917");
        String edited = "title recruitment.workingTime workplace.accessDescriptions job.jobDescription";
        // Each edited property is set to its own path string, so the readback below compares the
        // paths with themselves.
        for (String path : edited.split(" ")) probe.setObject(offer, path, path);
        probe.setObject(offer, "recruitment.income.inputMethod", "cassette");
        dataAccess.modify(offer);
        assertMerged(offer = dataAccess.findById(917));
        // Job type code '01' resolves to 営業, the name the job type master gives it.
        assertEquals(edited + " cassette 営業", fields(offer, edited + " recruitment.income.inputMethod jobTypeName"));
        assertEquals(1, company().queryForInt("select amount from cassette_income where job_offer_id = 917"));
    }

    @Test
    public void deleteHidesTheOffer() {
        // modifyUpdateAt moves update_at past the fixture's 2000-01-01.
        dataAccess.modifyUpdateAt(917);
        assertEquals(1, company().queryForInt("select count(*) from job_offer where update_at > '2000-01-01' and id = 917"));
        assertTrue(dataAccess.isOffering(917));
        assertEquals(1, dataAccess.listByWorkplaceId(917).list().size());
        // After delete, 917 is neither offered nor listed for its workplace.
        dataAccess.delete(917);
        assertFalse(dataAccess.isOffering(917));
        assertTrue(dataAccess.listByWorkplaceId(917).list().isEmpty());
    }

}

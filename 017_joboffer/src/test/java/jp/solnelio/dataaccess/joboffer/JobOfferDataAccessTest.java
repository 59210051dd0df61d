package jp.solnelio.dataaccess.joboffer;

import static org.junit.Assert.*;

import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.joboffer.JobOffer;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class JobOfferDataAccessTest extends DataAccessTestCase {

    @Autowired
    private JobOfferDataAccess dataAccess;

    @Before
    public void insertOffer() {
        company().execute("delete from job_offer where id = 917; delete from cassette_income where job_offer_id = 917; delete from cassette_treatment where id = 917;"
                + "insert into job_offer (id, title, job_type_code, workplace_id, job_description, income_input_method, update_at) values (917, 't', '01', 917, 'j', 'cassette', '2000-01-01');"
                + "insert into job_offer_job_addition (job_offer_id) values (917); insert into job_offer_advertise_addition (job_offer_id) values (917);"
                + "insert into job_offer_merit values (917, '3'), (917, '1'); insert into job_offer_employment_form values (917, '2');"
                + "insert into job_offer_conditional_income (job_offer_id, name) values (917, 'a'); insert into cassette_income (job_offer_id, amount) values (917, 1);"
                + "insert into cassette_treatment values (917, 917)");
    }

    private void assertMerged(JobOffer offer) {
        assertEquals("t", offer.getTitle());
        assertEquals(1, offer.getJob().getJobAdditionList().getJobAdditions().size());
        assertEquals(Arrays.asList("1", "3"), offer.getJob().getMeritIndexList().getSelected());
        assertEquals(Arrays.asList("2"), offer.getRecruitment().getEmploymentFormList().getSelected());
        assertEquals(1, offer.getRecruitment().getAdvertiseAdditionList().getList().size());
    }

    @Test
    public void findByIdAndModify() {
        JobOffer offer = dataAccess.findById(917);
        assertMerged(offer);
        assertEquals(1, offer.getRecruitment().jobOfferIncome().conditionalIncomeList().incomes().size());
        assertNull(dataAccess.findById(916));
        company().execute("delete from job_offer_merit where job_offer_id = 917;"
                + "insert into job_offer_employment_form values (917, '3'); update cassette_income set amount = 0 where job_offer_id = 917");
        dataAccess.modify(offer);
        assertMerged(offer = dataAccess.findById(917));
        assertEquals("営業", offer.getJobTypeName());
        assertEquals(1, company().queryForInt("select amount from cassette_income where job_offer_id = 917"));
    }

    @Test
    public void deleteHidesTheOffer() {
        dataAccess.modifyUpdateAt(917);
        assertEquals(1, company().queryForInt("select count(*) from job_offer where update_at > '2000-01-01' and id = 917"));
        assertTrue(dataAccess.isOffering(917));
        assertEquals(1, dataAccess.listByWorkplaceId(917).list().size());
        dataAccess.delete(917);
        assertFalse(dataAccess.isOffering(917));
        assertTrue(dataAccess.listByWorkplaceId(917).list().isEmpty());
    }

}

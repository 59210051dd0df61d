/*
 * Tests how articles of advertisement orders are stored and read, and supplies static helpers that
 * other tests import. set fills fields by reflection, fields reads nested field paths into one
 * space-joined string, and article builds a fully populated job offer article. The tests register
 * an article, count the rows each article table receives, and read it back through findById to
 * compare values. They also check that note-only free-input income writes only the text table and
 * that modify stores a new row under a larger id.
 */
package jp.solnelio.dataaccess.advertisementorder.article;

import static java.util.Arrays.*;
import static jp.solnelio.model.joboffer.income.incomeform.IncomeFormType.*;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.List;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.advertisementorder.article.Article;
import jp.solnelio.model.joboffer.JobOffer;
import jp.solnelio.model.joboffer.income.Income;
import jp.solnelio.model.joboffer.income.IncomeDetail;
import jp.solnelio.model.joboffer.income.TrainingIncome;
import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncome;
import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncomeList;
import jp.solnelio.model.joboffer.income.incomeform.IncomeForm;
import jp.solnelio.model.joboffer.income.incomeform.IncomeFormType;
import jp.solnelio.model.joboffer.job.Job;
import jp.solnelio.model.joboffer.job.JobAddition;
import jp.solnelio.model.joboffer.job.JobAdditionList;
import jp.solnelio.model.joboffer.job.MeritIndexList;
import jp.solnelio.model.joboffer.recruitment.AdvertiseAddition;
import jp.solnelio.model.joboffer.recruitment.AdvertiseAdditionList;
import jp.solnelio.model.joboffer.recruitment.EmploymentFormList;
import jp.solnelio.model.joboffer.recruitment.Recruitment;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.ObsoletedIncome;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.Existence;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.Treatment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.TreatmentList;
import jp.solnelio.model.workplace.Workplace;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ArticleDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ArticleDataAccess dataAccess;

    /**
     * Takes name and value pairs, so an odd-length argument list throws
     * ArrayIndexOutOfBoundsException on the last name; for example set(account, "id", 7) writes 7
     * and returns account.
     */
    public static <T> T set(T object, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            setField(object, (String) fields[i], fields[i + 1]);
        }
        return object;
    }

    /**
     * Follows each space-separated dotted path through fields by reflection: "slips.remarks.note"
     * reads slips, then remarks, then note.
     */
    public static String fields(Object object, String paths) {
        String values = "";
        for (String path : paths.split(" ")) {
            Object value = object;
            for (String name : path.split("\\.")) {
                value = getField(value, name);
            }
            // Each value is prefixed with a space and the result is trimmed, so two values a and b
            // give "a b"; lists print through toString, as in [1, 3].
            values += " " + value;
        }
        return values.trim();
    }

    /**
     * Builds a cassette treatment whose code and existence flag are set by reflection.
     */
    private static Treatment treatment(String code, boolean exist) {
        return set(new Treatment(), "code", code, "existence", set(new Existence(), "exist", exist));
    }

    /**
     * Builds an article for job offer 917 with a base income of 9000 in the given form, working
     * time 8h, conditional incomes a and b where only a includes midnight, employment forms 1 and
     * 3, merit index 2, two treatments, and workplace 90201 with access walk.
     */
    public static Article article(Integer id, IncomeFormType type, String inputMethod) {
        IncomeDetail detail = new IncomeDetail(new IncomeForm(type), 9000, "t", "8h", new ConditionalIncomeList(
                asList(new ConditionalIncome("a", 1000, true), new ConditionalIncome("b", 500, false))));
        // Training income has no note and no conditional incomes, passed as null.
        IncomeDetail training = new IncomeDetail(new IncomeForm(MONTHLY_WAGE), 180000, null, "20d", null);
        // The obsoleted income carries the input method, which reads back as
        // recruitment.income.inputMethod.
        Recruitment recruitment = new Recruitment(new EmploymentFormList(asList("1", "3")), null, null,
                new Income(true, detail, new TrainingIncome(training)),
                new ObsoletedIncome(inputMethod, "1", "d", null), "2",
                new AdvertiseAdditionList(asList(new AdvertiseAddition())), "9:00-18:00",
                new CassetteTreatment(null, new TreatmentList(asList(treatment("1", true), treatment("2", false)))));
        Job job = new Job("j", new JobAdditionList(asList(new JobAddition())), new MeritIndexList(asList("2")), null, null);
        Workplace workplace = set(new Workplace(), "id", 90201, "accessDescriptions", "walk");
        return new Article(id, new JobOffer(917, "t", "01", "sales", workplace, job, recruitment, null, null, null, false));
    }

    /**
     * Counts rows for one article id; table is pasted into the SQL, so it can also be a join
     * expression, as in registerAndFindById.
     */
    private int count(String table, Integer articleId) {
        return company().queryForInt("select count(*) from " + table + " where article_id = ?", articleId);
    }

    @Test
    public void registerAndFindById() {
        // Recreates workplace 90201 in group G, id 90201, with section to hire 7 and stations s1
        // and s2.
        company().execute("delete from workplace where workplace_id = 90201; delete from workplace_station where workplace_id = 90201;"
                + "delete from workplace_group where workplace_group_id = 90201; insert into workplace_group (workplace_group_id, name) values (90201, 'G');"
                + "insert into workplace (workplace_id, section_to_hire_id, workplace_group_id) values (90201, 7, 90201);"
                + "insert into workplace_station (workplace_id, name) values (90201, 's1'), (90201, 's2')");
        Integer id = dataAccess.nextId();
        // The first argument is stored as the article's detail_id, as the query after modify
        // shows.
        dataAccess.register(0, article(id, DAILY_WAGE, "cassette"));
        // Two stations against one row in each other table give 2 joined rows; a missing row in
        // any of them gives 0.
        assertEquals(2, count("article_workplace join article_workplace_group using (article_id) join article_coordinates using (article_id)"
                + " join article_station using (article_id) join article_section_to_hire using (article_id)", id));
        // Working time units are joined in training order, false before true, so the regular DAY
        // comes before the training MONTH.
        assertEquals("DAY,MONTH", company().queryForObject(
                "select string_agg(unit, ',' order by training) from article_income_working_time where article_id = ?", String.class, id));

        JobOffer offer = dataAccess.findById(id).jobOffer();
        // Lists print through toString, so the selected merit indexes show as [2] and employment
        // forms as [1, 3].
        assertEquals("sales walk cassette [2] [1, 3]", fields(offer, "jobTypeName workplace.accessDescriptions recruitment.income.inputMethod"
                + " job.meritIndexList.selected recruitment.employmentFormList.selected"));
        // The training income reads back as monthly 180000 over 20d, while the regular detail
        // keeps 8h.
        assertEquals("8h MONTHLY_WAGE 180000 20d", fields(offer.recruitment().jobOfferIncome(),
                "detail.workingTime training.income.incomeForm.type training.income.amount training.income.workingTime"));
        List<ConditionalIncome> incomes = offer.recruitment().jobOfferIncome().detail().conditionalIncomeList().incomes();
        // Midnight flags keep the order they were built in: a true, b false.
        assertTrue(incomes.get(0).includeMidnight());
        assertFalse(incomes.get(1).includeMidnight());
        assertEquals(1, offer.getJob().getJobAdditionList().getJobAdditions().size());
        assertEquals(1, offer.recruitment().getAdvertiseAdditionList().getList().size());
        List<Treatment> treatments = offer.recruitment().getCassetteTreatment().getTreatmentList().getTreatments();
        // Treatment 1 was built existing and treatment 2 not, so isNotExist is false, then true.
        assertFalse(treatments.get(0).isNotExist());
        assertTrue(treatments.get(1).isNotExist());
    }

    @Test
    public void noteOnlyFreeInputIncomeAndModifyUnderANewId() {
        Integer id = dataAccess.nextId();
        Article article = article(id, NOTE_ONLY, "free");
        dataAccess.register(0, article);
        // Note-only income stores exactly one text row and none in the base, conditional, working
        // time or cassette income tables.
        assertEquals(1, count("article_job_offer_income_text", id));
        assertEquals(0, count("article_base_income", id) + count("article_conditional_income", id)
                + count("article_income_working_time", id) + count("article_cassette_income", id));
        dataAccess.modify(0, article);
        // After modify, an article row with detail id 0 and an id above the original exists, so
        // modify inserts a new row rather than reusing the id.
        assertEquals(1, company().queryForInt("select count(*) from article where detail_id = 0 and id > ?", id));
    }

}

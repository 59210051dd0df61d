/*
 * Loads and stores advertisement-order articles through iBATIS statements whose ids are this
 * class's fully qualified name plus a suffix. findById reads the base article row, fills
 * conditional incomes when job-offer income is in use, then reads five child lists and combines
 * them into a new Article. register writes the article row and then each dependent table, keying
 * child rows by article.id(). modify runs the same register path with an id from nextId().
 * listOfAdvertisementOrderId streams ids through ArticleListSelectRowHandler, which calls findById
 * once per row.
 */
package jp.solnelio.dataaccess.advertisementorder.article;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.advertisementorder.article.Article;
import jp.solnelio.model.advertisementorder.article.ArticleList;
import jp.solnelio.model.advertisementorder.article.ArticleRepository;
import jp.solnelio.model.joboffer.income.Income;
import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncome;
import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncomeList;
import jp.solnelio.model.joboffer.income.incomeform.IncomeFormType;
import jp.solnelio.model.joboffer.job.JobAddition;
import jp.solnelio.model.joboffer.job.JobAdditionList;
import jp.solnelio.model.joboffer.job.MeritIndexList;
import jp.solnelio.model.joboffer.recruitment.AdvertiseAddition;
import jp.solnelio.model.joboffer.recruitment.AdvertiseAdditionList;
import jp.solnelio.model.joboffer.recruitment.EmploymentFormList;
import jp.solnelio.model.joboffer.recruitment.Recruitment;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.ObsoletedIncome;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.Treatment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.TreatmentList;
import jp.solnelio.model.joboffer.settings.JobOfferSettingsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository(value = "advertisementOrderArticleRepository")
public class ArticleDataAccess implements ArticleRepository {

    /**
     * Every statement id is built from getClass().getName(), so moving or renaming this class
     * changes all ids the SQL map must define.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    /**
     * Read only by registerTreatment, to decide whether any treatment rows are written.
     */
    @Autowired
    private JobOfferSettingsRepository jobOfferSettingsRepository;

    /**
     * Draws the next article id from the ".nextId" statement; modify uses it so that a
     * re-registered article gets a fresh id.
     */
    public Integer nextId() {
        return (Integer) sqlMapClientTemplate.queryForObject(getClass()
                .getName()
                + ".nextId");
    }

    /**
     * The id must exist, because the query result is dereferenced straight away. Loading takes six
     * queries, or seven when job-offer income is in use.
     */
    @Override
    public Article findById(Integer id) {
        Article article = (Article) sqlMapClientTemplate.queryForObject(
                getClass().getName() + ".findById", id);
        // Conditional incomes are loaded only for articles that use job-offer income; for the
        // others the nested list is left as the base query returned it.
        if (article.jobOffer().recruitment().jobOfferIncome().use()) {
            article = jobOfferArticle(id, article);
        }
        JobAdditionList jobAdditionList = jobAdditionListOfArticle(id);
        MeritIndexList meritIndexList = meritListOfArticle(id);
        AdvertiseAdditionList advertiseAdditionList = advertiseAdditionListOfArticle(id);
        EmploymentFormList employmentFormList = employmentFormListOfArticle(id);
        TreatmentList treatmentList = treatmentListOfArticle(id);
        // The lists read below are passed with the base article into the combining constructor,
        // and that new instance is returned.
        return new Article(article, jobAdditionList, meritIndexList,
                advertiseAdditionList, employmentFormList, treatmentList);
    }

    /**
     * Puts the queried conditional-income rows into the article's nested list in place and returns
     * the same instance it was given.
     */
    private Article jobOfferArticle(Integer articleId, Article article) {
        List conditionalIncomes = sqlMapClientTemplate.queryForList(
                getClass().getName() + ".findConditionalIncomesById",
                articleId);
        article.jobOffer().recruitment().jobOfferIncome().detail().conditionalIncomeList()
                .conditionalIncomeList(conditionalIncomes);
        return article;
    }

    /**
     * Each row from ".listOfArticleById" must be a bare Integer article id. Every row triggers a
     * full findById, so an order with 3 articles costs 1 + 3×(6 or 7) queries.
     */
    public ArticleList listOfAdvertisementOrderId(
            Integer advertisementOrderId) {
        ArticleListSelectRowHandler articleListSelectRowHandler = new ArticleListSelectRowHandler(
                this);
        sqlMapClientTemplate.queryWithRowHandler(getClass().getName()
                + ".listOfArticleById", advertisementOrderId,
                articleListSelectRowHandler);
        return articleListSelectRowHandler.result();
    }

    /**
     * detailId reaches only the article row; every later step writes rows keyed by article.id().
     * The steps run in this sequence on every call, and several of them skip their inserts
     * depending on the article's contents or on the settings.
     */
    @Override
    public void register(Integer detailId, Article article) {
        registerArticle(detailId, article);
        registerIncome(article);
        registerAdoptionNumberPlan(article);
        registerEmploymentFormType(article);
        registerWorkingTime(article);
        registerTreatment(article);
        registerAdvertiseAdditionList(article);
        registerJobType(article);
        registerMeritList(article);
        registerJobAdditionList(article);
        registerWorkplace(article);
        registerSectionToHire(article);
    }

    /**
     * Existing rows are neither updated nor deleted here. A complete new set of rows is written
     * under the id from nextId(), so the earlier article's rows stay as they were.
     */
    @Override
    public void modify(Integer detailId, Article article) {
        register(detailId, new Article(nextId(), article));
    }

    private JobAdditionList jobAdditionListOfArticle(Integer articleId) {
        List jobAdditionList = sqlMapClientTemplate.queryForList(
                getClass().getName() + ".jobAdditionListOfArticle", articleId);
        return new JobAdditionList(jobAdditionList);
    }

    private MeritIndexList meritListOfArticle(Integer articleId) {
        List meritList = sqlMapClientTemplate.queryForList(
                getClass().getName() + ".meritListOfArticle", articleId);
        return new MeritIndexList(meritList);
    }

    private AdvertiseAdditionList advertiseAdditionListOfArticle(
            Integer articleId) {
        List additionList = sqlMapClientTemplate.queryForList(getClass()
                .getName()
                + ".advertiseAdditionListOfArticle", articleId);
        return new AdvertiseAdditionList(additionList);
    }

    private EmploymentFormList employmentFormListOfArticle(Integer articleId) {
        List employmentFormList = sqlMapClientTemplate.queryForList(
                getClass().getName() + ".employmentFormListOfArticle",
                articleId);
        return new EmploymentFormList(employmentFormList);
    }

    private TreatmentList treatmentListOfArticle(Integer articleId) {
        List treatments = sqlMapClientTemplate.queryForList(getClass()
                .getName()
                + ".treatmentListOfArticle", articleId);
        return new TreatmentList(treatments);
    }

    /**
     * The article row is the only insert that receives detailId, passed together with the article
     * in one parameter map.
     */
    private void registerArticle(Integer detailId, Article article) {
        Map param = new HashMap();
        param.put("detailId", detailId);
        param.put("article", article);
        sqlMapClientTemplate.insert(getClass().getName() + ".register", param);
    }

    private void registerAdoptionNumberPlan(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerAdoptionNumberPlan", article);
    }

    /**
     * No rows are written when nothing is selected; otherwise one row is inserted per selected
     * employment-form code.
     */
    private void registerEmploymentFormType(Article article) {
        EmploymentFormList employmentFormList = article.jobOffer().recruitment()
                .getEmploymentFormList();
        if (employmentFormList.isNothingSelected()) {
            return;
        }
        for (String employmentFormCode : employmentFormList.getSelected()) {
            Map param = new HashMap();
            param.put("articleId", article.id());
            param.put("employmentFormCode", employmentFormCode);
            sqlMapClientTemplate.insert(getClass().getName()
                    + ".registerEmploymentFormType", param);
        }
    }

    /**
     * Additions are numbered from 1 in list order, so three additions get serial numbers 1, 2 and
     * 3. An empty list inserts nothing.
     */
    private void registerAdvertiseAdditionList(Article article) {
        AdvertiseAdditionList advertiseAdditionList = article.jobOffer()
                .recruitment().getAdvertiseAdditionList();
        Integer serialNo = 1;
        for (AdvertiseAddition addition : advertiseAdditionList.getList()) {
            registerAdvertiseAddition(article, serialNo, addition);
            serialNo++;
        }
    }

    /**
     * The serial number is used for both serialNo and displayOrder, so stored display order always
     * matches list position.
     */
    private void registerAdvertiseAddition(Article article, Integer serialNo,
            AdvertiseAddition addition) {
        Map param = new HashMap();
        param.put("articleId", article.id());
        param.put("advertiseAddition", addition);
        param.put("serialNo", serialNo);
        param.put("displayOrder", serialNo);
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerAdvertiseAddition", param);
    }

    private void registerJobType(Article article) {
        sqlMapClientTemplate.insert(getClass().getName() + ".registerJobType",
                article);
    }

    /**
     * Skipped when the merit list reports isEmpty; otherwise one row is inserted per selected
     * index string.
     */
    private void registerMeritList(Article article) {
        MeritIndexList meritIndexList = article.jobOffer().getJob()
                .getMeritIndexList();
        if (meritIndexList.isEmpty()) {
            return;
        }
        for (String index : meritIndexList.getSelected()) {
            Map param = new HashMap();
            param.put("articleId", article.id());
            param.put("merit", index);
            sqlMapClientTemplate.insert(
                    getClass().getName() + ".registerMerit", param);
        }
    }

    /**
     * When the cassette-treatment setting is off, neither traffic expenses nor treatments are
     * written. When it is on, traffic expenses are inserted before the treatment list.
     */
    private void registerTreatment(Article article) {
        if (jobOfferSettingsRepository.jobOfferSettings()
                .useCassetteTreatment()) {
            registerTrafficExponses(article);
            registerTreatmentList(article);
        }
    }

    private void registerTreatmentList(Article article) {
        for (Treatment treatment : article.jobOffer().getRecruitment()
                .getCassetteTreatment().getTreatmentList().getTreatments()) {
            // Entries flagged as not existing get no row, so the stored treatments can be fewer
            // than the list's slots.
            if (treatment.isNotExist()) {
                continue;
            }
            Map param = new HashMap();
            param.put("articleId", article.id());
            param.put("treatment", treatment);
            sqlMapClientTemplate.insert(getClass().getName()
                    + ".registerTreatment", param);

        }
    }

    private void registerTrafficExponses(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerTrafficExponses", article);
    }

    private void registerWorkingTime(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerWorkingTime", article);
    }

    /**
     * Numbered the same way as advertise additions: serial numbers start at 1 and are also used as
     * display order.
     */
    private void registerJobAdditionList(Article article) {
        JobAdditionList jobAdditionList = article.jobOffer().getJob()
                .getJobAdditionList();
        Integer serialNo = 1;
        for (JobAddition jobAddition : jobAdditionList.getJobAdditions()) {
            registerJobAddition(article, serialNo, jobAddition);
            serialNo++;
        }
    }

    private void registerJobAddition(Article article, Integer serialNo,
            JobAddition jobAddition) {
        Map param = new HashMap();
        param.put("articleId", article.id());
        param.put("jobAddition", jobAddition);
        param.put("serialNo", serialNo);
        param.put("displayOrder", serialNo);
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerJobAddition", param);
    }

    /**
     * The income and input-method rows are always written. The job-offer income branch and the
     * cassette income branch are independent, so one article can produce both sets of rows.
     */
    private void registerIncome(Article article) {
        sqlMapClientTemplate.insert(getClass().getName() + ".registerIncome",
                article);
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerIncomeInputMethod", article);
        Recruitment recruitment = article.jobOffer().recruitment();
        ObsoletedIncome income = recruitment.getIncome();
        if (recruitment.jobOfferIncome().use()) {
            registerJobOfferIncome(article);
        }
        // A free-input obsolete income stops here, so no cassette income row is written.
        if (income.isFreeInput()) {
            return;
        }
        registerCassetteIncome(article);
    }

    /**
     * The income and text rows are written for every form type. A note-only form stops after them,
     * so it gets no base, training, conditional or working-time rows.
     */
    private void registerJobOfferIncome(Article article) {
        Income jobOfferIncome = article.jobOffer().recruitment()
                .jobOfferIncome();
        Map param = new HashMap();
        param.put("jobOfferIncome", jobOfferIncome);
        param.put("articleId", article.id());
        sqlMapClientTemplate.insert(getClass().getName()
                + ".insertJobOfferIncome", param);
        sqlMapClientTemplate.insert(getClass().getName()
                + ".insertJobOfferIncomeText", param);
        IncomeFormType type = article.jobOffer().recruitment().jobOfferIncome().detail().incomeForm()
                .type();
        if (type.isNoteOnly()) {
            return;
        }
        sqlMapClientTemplate.insert(getClass().getName()
                + ".insertBaseIncome", param);
        insertTrainingIncome(jobOfferIncome, article.id());
        insertConditionalIncome(jobOfferIncome.detail().conditionalIncomeList(), article.id());
        // Working-time rows depend on the form type: daily writes per-day, monthly or yearly
        // writes per-month, and segment writes segments. A type that matches none of these checks
        // gets no working-time row.
        if (type.isDailyWage()) {
            sqlMapClientTemplate.insert(getClass().getName()
                    + ".insertWorkingTimePerDay", param);
        }

        if (type.isMonthlyWage() || type.isYearlyWage()) {
            sqlMapClientTemplate.insert(getClass().getName()
                    + ".insertWorkingTimePerMonth", param);
        }
        if (type.isSegment()) {
            sqlMapClientTemplate.insert(getClass().getName()
                    + ".insertWorkingTimeSegments", param);
        }
    }

    /**
     * Does nothing when there is no training period. Otherwise the training income row is written,
     * and then a working-time row for a daily or monthly form. An hourly form returns right after
     * the income row, and other forms add nothing more.
     */
    private void insertTrainingIncome(Income jobOfferIncome, Integer articleId) {
        if (jobOfferIncome.training().notExists()) {
            return;
        }
        Map param = new HashMap();
        param.put("jobOfferIncome", jobOfferIncome);
        param.put("articleId", articleId);
        sqlMapClientTemplate.insert(getClass().getName()
                + ".insertTrainingIncome", param);
        IncomeFormType type = jobOfferIncome.training().income().incomeForm()
                .type();
        if (type.isHourlyWage()) {
            return;
        }
        if (type.isDailyWage()) {
            sqlMapClientTemplate.insert(getClass().getName()
                    + ".insertTrainingWorkingTimePerDay", param);
        }
        if (type.isMonthlyWage()) {
            sqlMapClientTemplate.insert(getClass().getName()
                    + ".insertTrainingWorkingTimePerMonth", param);
        }
    }

    /**
     * Each conditional income first draws its own id, then is inserted with a serial number
     * counting from 1. For example, two incomes cause two id queries and get serial numbers 1 and
     * 2.
     */
    private void insertConditionalIncome(ConditionalIncomeList conditionalIncomeList, Integer articleId) {
        if (conditionalIncomeList.incomes().isEmpty()) {
            return;
        }
        Integer serialNumber = 1;
        for(ConditionalIncome conditionalIncome : conditionalIncomeList.incomes()){
            Integer articleConditionalIncomeId = (Integer) sqlMapClientTemplate.queryForObject(getClass().getName() + ".findNextArticleConditionalIncomeId");
            Map params = new HashMap();
            params.put("articleConditionalIncome", conditionalIncome);
            params.put("articleId", articleId);
            params.put("articleConditionalIncomeId", articleConditionalIncomeId);
            params.put("serialNumber", serialNumber);
            sqlMapClientTemplate.insert(getClass().getName() + ".insertArticleConditionalIncome" , params);
            if(conditionalIncome.includeMidnight()){
                // The midnight row reuses the same params map, so it carries the same id and
                // serial number as the conditional income just inserted.
                sqlMapClientTemplate.insert(getClass().getName() + ".insertArticleIncludeMidnight" , params );
            }
            serialNumber++;            
        }
    }

    private void registerCassetteIncome(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerCassetteIncome", article);
    }

    /**
     * The workplace row is inserted first, then its group, coordinates, station list and
     * additions, each from the same article object.
     */
    private void registerWorkplace(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerWorkplace", article);
        registerWorkplaceGroup(article);
        registerCoordinates(article);
        registerStationList(article);
        registerWorkplaceAddition(article);
    }

    private void registerWorkplaceGroup(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerWorkplaceGroup", article);
    }

    private void registerCoordinates(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerCoordinates", article);
    }

    private void registerStationList(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerStationList", article);
    }

    private void registerWorkplaceAddition(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerWorkplaceAddition", article);
    }

    private void registerSectionToHire(Article article) {
        sqlMapClientTemplate.insert(getClass().getName()
                + ".registerSectionToHire", article);
    }

}

/*
 * Reads and writes job offers that are stored across a main row and several child tables, all
 * through iBATIS statements keyed by this class's name. findById loads the base offer, and
 * margedJobOffer then rebuilds it with a Job and a Recruitment whose lists, incomes and treatment
 * come from separate queries and from the cassette repositories. modify updates the main row and
 * its sections first. It then replaces each child list by deleting the offer's rows and inserting
 * the current selections. The job offer settings decide whether treatment data is written.
 */
package jp.solnelio.dataaccess.joboffer;

import java.util.List;

import jp.solnelio.model.joboffer.JobOffer;
import jp.solnelio.model.joboffer.JobOfferList;
import jp.solnelio.model.joboffer.JobOfferRepository;
import jp.solnelio.model.joboffer.income.Income;
import jp.solnelio.model.joboffer.income.conditionalincome.ConditionalIncomeList;
import jp.solnelio.model.joboffer.job.Job;
import jp.solnelio.model.joboffer.job.JobAddition;
import jp.solnelio.model.joboffer.job.JobAdditionList;
import jp.solnelio.model.joboffer.job.MeritIndex;
import jp.solnelio.model.joboffer.job.MeritIndexList;
import jp.solnelio.model.joboffer.recruitment.AdvertiseAddition;
import jp.solnelio.model.joboffer.recruitment.AdvertiseAdditionList;
import jp.solnelio.model.joboffer.recruitment.EmploymentForm;
import jp.solnelio.model.joboffer.recruitment.EmploymentFormList;
import jp.solnelio.model.joboffer.recruitment.Recruitment;
import jp.solnelio.model.joboffer.recruitment.jobtype.JobTypeRepository;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.ObsoletedIncome;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncome;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncomeRepository;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatmentRepository;
import jp.solnelio.model.joboffer.settings.JobOfferSettings;
import jp.solnelio.model.joboffer.settings.JobOfferSettingsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("jobOfferRepository")
public class JobOfferDataAccess implements JobOfferRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    /**
     * Used only by modify, to turn the offer's job type code into the name stored with the offer.
     */
    @Autowired
    private JobTypeRepository jobOfferJobTypeRepository;
    @Autowired
    private CassetteIncomeRepository cassetteIncomeRepository;
	@Autowired
	private CassetteTreatmentRepository cassetteTreatmentRepository;
	@Autowired
	private JobOfferSettingsRepository jobOfferSettingsRepository;

	/* 専用のデータアクセスオブジェクトを使い、各テーブルから情報をもとに求人を構築する */
	public JobOffer findById(Integer id) {
		// A null result means no offer row matches the id, so the lookup stops here and returns
		// null without querying any child table.
		JobOffer offer = (JobOffer) sqlMapClientTemplate.queryForObject(sqlKey("findById"), id);
			
		if (offer == null) return null;

		return margedJobOffer(offer);
	}

	public void modify(JobOffer offer) {
		// Read once per call and passed to modifyTreatment, which uses it to decide whether the
		// cassette treatment is saved.
		JobOfferSettings jobOfferSettings = jobOfferSettingsRepository.jobOfferSettings();
		// Runs before the main update so that modifyJobOffer stores a name matching the code; the
		// code must resolve to a job type, because getName is called directly on the lookup
		// result.
		offer.setJobTypeName(jobOfferJobTypeRepository.findByCode(offer.getJobTypeCode()).getName());
		sqlMapClientTemplate.update(sqlKey("modifyJobOffer"), offer);
		sqlMapClientTemplate.update(sqlKey("modifyWorkingTime"), offer);
		sqlMapClientTemplate.update(sqlKey("modifyAccessDescriptions"), offer);
		sqlMapClientTemplate.update(sqlKey("modifyJobDetail"), offer);
		// Each step from here writes one section keyed by offer.id(). The list sections delete
		// existing rows before inserting, so an empty list or a null selection leaves the offer
		// with no rows for that section.
		modifyCassetteIncome(offer);
		modifyTreatment(offer, jobOfferSettings);
		modifyEmploymentForm(offer);
		modifyMerit(offer);
		modifyJobAddition(offer);
		modifyAdvertiseAddition(offer);
	}

	public void delete(Integer id) {
		// Removal goes through the registerJobOfferHidden insert with the id; no rows are deleted
		// here.
		sqlMapClientTemplate.insert(sqlKey("registerJobOfferHidden"), id);
	}

	/* 最終更新日程のみを更新し、その他を変更しない */
	public void modifyUpdateAt(Integer id) {
		sqlMapClientTemplate.update(sqlKey("modifyUpdateAt"), id);
	}

	/* idが一致する未削除の求人が存在するかを実行する */
	public boolean isOffering(Integer id) {
		// The statement must return a non-null Boolean, because the cast result is unboxed to the
		// primitive return type.
		return (Boolean) sqlMapClientTemplate.queryForObject(sqlKey("isOffering"), id); 
	}

	/**
	 * Keeps the scalar fields of the loaded offer and puts in a rebuilt Job and Recruitment, so
	 * the caller gets a new object rather than the queried one.
	 */
	private JobOffer margedJobOffer(JobOffer offer) {
		Job job = margedJob(offer);
		Recruitment recruitment = margedRecruitment(offer);
		return new JobOffer(offer.id(), offer.getTitle(), offer.getJobTypeCode(), offer.getJobTypeName(),offer.getWorkplace(), job, recruitment, offer.getApplication(), offer.getPosting(), offer.getFormTypeState(), offer.isWebTokuRegistered());
	}

	private Recruitment margedRecruitment(JobOffer offer) {
		EmploymentFormList employmentFormList = findEmploymentFormListBy(offer);
		AdvertiseAdditionList advertiseAdditionList = findAdvertiseAdditionListBy(offer);
		CassetteIncome cassetteIncome = cassetteIncomeRepository.findByJobOfferId(offer.id());
		CassetteTreatment cassetteTreatment = cassetteTreatmentRepository.findByJobOfferId(offer.id());
		Income jobOfferIncome = findJobOfferIncome(offer);
		Recruitment recruitment = offer.getRecruitment();
		ObsoletedIncome obsoletedIncome = recruitment.getIncome();
		CassetteTreatment recruitmentCassetteTreatment = recruitment.getCassetteTreatment();
		// The cassette treatment from its repository takes priority; the one mapped onto the
		// loaded recruitment is used only when the repository finds none.
		if (cassetteTreatment == null) cassetteTreatment = recruitmentCassetteTreatment;
		// Input method, form and description come from the main row, while the cassette income
		// part is replaced by the repository's value for this offer.
		ObsoletedIncome newObsoletedIncome = new ObsoletedIncome(
				obsoletedIncome.getInputMethod(),
				obsoletedIncome.getIncomeForm(),
				obsoletedIncome.getDescription(),
				cassetteIncome
		);
		return new Recruitment(
				employmentFormList,
				recruitment.getJobTypeDescription(),
				recruitment.getQualification(),
				jobOfferIncome,
				newObsoletedIncome,
				recruitment.getAdoptionNumberPlan(),
				advertiseAdditionList,
				recruitment.getWorkingTime(),
				cassetteTreatment
		);
	}

	private Income findJobOfferIncome(JobOffer offer) {
		List list = sqlMapClientTemplate.queryForList(sqlKey("findConditionalIncome"), offer.id());
		ConditionalIncomeList conditionalIncomeList = new ConditionalIncomeList(list);
		// The base income mapped with the offer is combined with the conditional income rows
		// queried above into a new Income.
		Income jobOfferIncome = offer.recruitment().jobOfferIncome();
		return new Income(
				jobOfferIncome,
				conditionalIncomeList
		);
	}

	private Job margedJob(JobOffer offer) {
		JobAdditionList jobAdditionList = findJobAdditionListBy(offer);
		MeritIndexList meritIndexList = findMeritIndexListBy(offer);
		// The description and the two phrases come from the main row; the addition and merit lists
		// are replaced by the results of the child table queries.
		Job job = offer.getJob();
		return new Job(
				job.getJobDescription(),
				jobAdditionList,
				meritIndexList,
				job.getCatchPhrase(),
				job.getReadPhrase()
		);
	}

	private MeritIndexList findMeritIndexListBy(JobOffer offer) {
		List list = sqlMapClientTemplate.queryForList(sqlKey("getMeritIndexList"), offer.id());
		return new MeritIndexList(list);
	}

	private AdvertiseAdditionList findAdvertiseAdditionListBy(JobOffer offer) {
		List list = sqlMapClientTemplate.queryForList(sqlKey("getAdvertiseAdditionList"), offer.id());
		return new AdvertiseAdditionList(list);
	}

	private JobAdditionList findJobAdditionListBy(JobOffer offer) {
		List list = sqlMapClientTemplate.queryForList(sqlKey("getJobAdditionList"), offer.id());
		return new JobAdditionList(list);
	}

	//	受け取ったオブジェクトからid属性を取り出し、その値と一致する求人IDを持つ既存の求人の雇用形態を取得する
	private EmploymentFormList findEmploymentFormListBy(JobOffer offer) {
		List formList = sqlMapClientTemplate.queryForList(sqlKey("employmentFormlistByJobOfferId"), offer.id());
		return new EmploymentFormList(formList);
	}

	private void modifyCassetteIncome(JobOffer offer) {
		ObsoletedIncome obsoletedIncome = offer.getRecruitment().getIncome();
		modifyIncomeInputMethod(offer);
		// The input method is always written, but cassette income is saved only when the income is
		// in cassette form; otherwise the existing cassette data is left as it is.
		if (obsoletedIncome.isCassette()) cassetteIncomeRepository.modify(offer.id(), obsoletedIncome.getCassetteIncome());
	}

	private void modifyIncomeInputMethod(JobOffer offer) {
		sqlMapClientTemplate.update(sqlKey("modifyIncomeInputMethod"), offer);
	}

	// 求人原稿を新規登録する

	private void registerAdvertiseAddition(JobOffer offer) {
		List<AdvertiseAddition> advertiseAdditionList = offer.getRecruitment().getAdvertiseAdditionList().getList();
		for(AdvertiseAddition advertiseAddition: advertiseAdditionList) {
			// Each addition object is stamped with the offer id in place before the insert, so the
			// caller's objects are changed.
			advertiseAddition.setJobOfferId(offer.id());
			sqlMapClientTemplate.insert(sqlKey("registerAvertiseAddition"), advertiseAddition);
		}
	}

	private void modifyAdvertiseAddition(JobOffer offer) {
		sqlMapClientTemplate.delete(sqlKey("deleteaAvertiseAddition"), offer.id());
		registerAdvertiseAddition(offer);
	}

	private void registerJobAddition(JobOffer offer) {
		List<JobAddition> jobAdditionList = offer.getJob().getJobAdditionList().getJobAdditions();
		for(JobAddition jobAddition : jobAdditionList) {
			// setId receives the offer id, which ties every inserted job addition row to this
			// offer.
			jobAddition.setId(offer.id());
			sqlMapClientTemplate.insert(sqlKey("registerJobAddition"),jobAddition );
		}
	}

	private void modifyJobAddition(JobOffer offer) {
		sqlMapClientTemplate.delete(sqlKey("deleteJobAddition"), offer.id());
		registerJobAddition(offer);
	}

	private void registerMerit(JobOffer offer) {
		MeritIndexList list = offer.getJob().getMeritIndexList();
		// A null selection inserts nothing. For example, a selection of ["x", "y"] inserts two
		// rows, MeritIndex(id, "x") and MeritIndex(id, "y").
		if (list.getSelected() != null)
			for(String meritIndex : list.getSelected()) {			
				MeritIndex m = new MeritIndex(offer.id(), meritIndex);
				sqlMapClientTemplate.insert(sqlKey("registerMeritIndex"), m );
			}
	}

	private void modifyMerit(JobOffer offer) {
		sqlMapClientTemplate.delete(sqlKey("deleteaMeritIndex"), offer.id());
		registerMerit(offer);
	}

	// 求人情報の雇用形態情報を新規登録する
	private void registerEmploymentForm(JobOffer offer) {
		EmploymentFormList employmentFormList = offer.getRecruitment().getEmploymentFormList();
		// Same pattern as registerMerit: one EmploymentForm row for each selected code, and none
		// when the selection is null.
		if (employmentFormList.getSelected() != null)
			for(String employmentForm: employmentFormList.getSelected()) {
				EmploymentForm e = new EmploymentForm(offer.id(),employmentForm );
				sqlMapClientTemplate.insert(sqlKey("registerEmploymentForm"), e );
			}
	}

	private void modifyEmploymentForm(JobOffer offer) {
		sqlMapClientTemplate.delete(sqlKey("deleteEmploymentForm"), offer.id());
		registerEmploymentForm(offer);
	}

	private void modifyTreatment(JobOffer offer, JobOfferSettings jobOfferSettings) {
		// When the setting is off, the treatment is neither written nor cleared.
		if(jobOfferSettings.useCassetteTreatment()) {
			cassetteTreatmentRepository.modify(offer.id(), offer.getRecruitment().getCassetteTreatment());
		}
	}

	private String sqlKey(String key) {
		// Statement ids are the runtime class name plus key, e.g.
		// jp.solnelio.dataaccess.joboffer.JobOfferDataAccess.findById, so the SQL map must use that
		// namespace.
		return getClass().getName() + "." + key;
	}

	/* 事業所に紐づく求人をすべて取得する */
	@Override
	public JobOfferList listByWorkplaceId(Integer id) {
		// Builds the same class-name key as sqlKey, but inline; the returned rows are wrapped in a
		// JobOfferList.
		List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listByWorkplaceId", id);
		return new JobOfferList(list);
	}

}

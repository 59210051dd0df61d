/*
 * Recruitment terms of a job offer: employment forms, job type text, qualification, two income
 * models, hiring plan, added items, working time and cassette treatment. The current Income and
 * the older ObsoletedIncome are held side by side, each with its own accessor. All values are
 * fixed by the constructor and exposed through getters.
 */
package jp.solnelio.model.joboffer.recruitment;

import jp.solnelio.model.joboffer.income.Income;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.ObsoletedIncome;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatment;

/**
 * 求人の募集要項です。
 */
public class Recruitment {

    private EmploymentFormList employmentFormList;
    private String jobTypeDescription;
    private String qualification;
    /**
     * Current income model, read through jobOfferIncome() rather than a get-prefixed getter.
     */
    private Income jobOfferIncome;
    /**
     * Older income model, still returned by getIncome(); it is a separate object from
     * jobOfferIncome.
     */
    private ObsoletedIncome income;
    private String adoptionNumberPlan;
    private AdvertiseAdditionList advertiseAdditionList;
    /**
     * Working time as free text, separate from the working time held inside each IncomeDetail.
     */
    private String workingTime;
    private CassetteTreatment cassetteTreatment;

    /**
     * Private no-argument constructor leaves all nine fields null.
     */
    private Recruitment() {
    }

    /**
     * Stores each argument in the field of the same position, with no null checks.
     */
    public Recruitment(EmploymentFormList employmentFormList, String jobTypeDescription, String qualification,
            Income jobOfferIncome, ObsoletedIncome income, String adoptionNumberPlan,
            AdvertiseAdditionList advertiseAdditionList, String workingTime, CassetteTreatment cassetteTreatment) {
        this.employmentFormList = employmentFormList;
        this.jobTypeDescription = jobTypeDescription;
        this.qualification = qualification;
        this.jobOfferIncome = jobOfferIncome;
        this.income = income;
        this.adoptionNumberPlan = adoptionNumberPlan;
        this.advertiseAdditionList = advertiseAdditionList;
        this.workingTime = workingTime;
        this.cassetteTreatment = cassetteTreatment;
    }

    public EmploymentFormList getEmploymentFormList() {
        return employmentFormList;
    }

    public String getJobTypeDescription() {
        return jobTypeDescription;
    }

    public String getQualification() {
        return qualification;
    }

    public Income jobOfferIncome() {
        return jobOfferIncome;
    }

    public ObsoletedIncome getIncome() {
        return income;
    }

    public String getAdoptionNumberPlan() {
        return adoptionNumberPlan;
    }

    public AdvertiseAdditionList getAdvertiseAdditionList() {
        return advertiseAdditionList;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public CassetteTreatment getCassetteTreatment() {
        return cassetteTreatment;
    }

}

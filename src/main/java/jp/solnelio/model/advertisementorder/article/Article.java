/*
 * Holds an advertisement order article: an id plus the job offer it carries. One constructor
 * reuses another article's job offer under a new id. Another rebuilds the job offer from an
 * existing article, takes five lists from the caller and copies every other value.
 */
package jp.solnelio.model.advertisementorder.article;

import jp.solnelio.model.joboffer.JobOffer;
import jp.solnelio.model.joboffer.job.Job;
import jp.solnelio.model.joboffer.job.JobAdditionList;
import jp.solnelio.model.joboffer.job.MeritIndexList;
import jp.solnelio.model.joboffer.recruitment.AdvertiseAdditionList;
import jp.solnelio.model.joboffer.recruitment.EmploymentFormList;
import jp.solnelio.model.joboffer.recruitment.Recruitment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.TreatmentList;

/**
 * 広告発注の原稿です。
 */
public class Article {

    private Integer id;
    private JobOffer jobOffer;

    /**
     * The private no-argument constructor leaves id and job offer null.
     */
    private Article() {
    }

    public Article(Integer id, JobOffer jobOffer) {
        this.id = id;
        this.jobOffer = jobOffer;
    }

    public Article(Integer id, Article article) {
        // Shares the same JobOffer instance instead of copying it, so both articles point to one
        // offer.
        this(id, article.jobOffer);
    }

    /**
     * Keeps the source id, and keeps every job offer value except the job addition, merit index,
     * advertise addition, employment form and treatment lists, which come from the arguments. The
     * article, its job offer, job and recruitment must be non-null, or this throws
     * NullPointerException.
     */
    public Article(Article article, JobAdditionList jobAdditionList, MeritIndexList meritIndexList,
            AdvertiseAdditionList advertiseAdditionList, EmploymentFormList employmentFormList, TreatmentList treatmentList) {
        JobOffer offer = article.jobOffer;
        Job job = offer.getJob();
        Recruitment recruitment = offer.recruitment();
        this.id = article.id;
        // Creates new JobOffer, Job, Recruitment and CassetteTreatment instances instead of
        // setting fields on the source ones. The CassetteTreatment is built from the old cassette
        // treatment plus the new treatment list.
        this.jobOffer = new JobOffer(offer.id(), offer.getTitle(), offer.getJobTypeCode(), offer.getJobTypeName(),
                offer.getWorkplace(),
                new Job(job.getJobDescription(), jobAdditionList, meritIndexList, job.getCatchPhrase(), job.getReadPhrase()),
                new Recruitment(employmentFormList, recruitment.getJobTypeDescription(), recruitment.getQualification(),
                        recruitment.jobOfferIncome(), recruitment.getIncome(), recruitment.getAdoptionNumberPlan(),
                        advertiseAdditionList, recruitment.getWorkingTime(),
                        new CassetteTreatment(recruitment.getCassetteTreatment(), treatmentList)),
                offer.getApplication(), offer.getPosting(), offer.getFormTypeState(), offer.isWebTokuRegistered());
    }

    public Integer id() {
        return id;
    }

    public JobOffer jobOffer() {
        return jobOffer;
    }

}

/*
 * A job offer that combines its title, job type, workplace, job content, recruitment terms,
 * application text, posting, form type state and a webToku flag. Every field is set once by the
 * full constructor. Only the job type name can be changed afterwards. Recruitment is readable
 * under two accessor names that return the same object.
 */
package jp.solnelio.model.joboffer;

import jp.solnelio.model.joboffer.job.Job;
import jp.solnelio.model.joboffer.recruitment.Recruitment;
import jp.solnelio.model.posting.Posting;
import jp.solnelio.model.workplace.Workplace;

/**
 * 求人です。
 */
public class JobOffer {

    private Integer id;
    private String title;
    private String jobTypeCode;
    private String jobTypeName;
    private Workplace workplace;
    private Job job;
    private Recruitment recruitment;
    private String application;
    private Posting posting;
    private String formTypeState;
    private boolean webTokuRegistered;

    /**
     * Private no-argument constructor, leaving object fields null and the flag false; public
     * callers must use the full constructor.
     */
    private JobOffer() {
    }

    /**
     * Stores each argument in the field of the same position without null checks, so nested
     * objects are shared with the caller.
     */
    public JobOffer(Integer id, String title, String jobTypeCode, String jobTypeName, Workplace workplace, Job job,
            Recruitment recruitment, String application, Posting posting, String formTypeState, boolean webTokuRegistered) {
        this.id = id;
        this.title = title;
        this.jobTypeCode = jobTypeCode;
        this.jobTypeName = jobTypeName;
        this.workplace = workplace;
        this.job = job;
        this.recruitment = recruitment;
        this.application = application;
        this.posting = posting;
        this.formTypeState = formTypeState;
        this.webTokuRegistered = webTokuRegistered;
    }

    public Integer id() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getJobTypeCode() {
        return jobTypeCode;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    /**
     * This is the only mutator, so the job type name can drift from the job type code after
     * construction.
     */
    public void setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
    }

    public Workplace getWorkplace() {
        return workplace;
    }

    public Job getJob() {
        return job;
    }

    public Recruitment getRecruitment() {
        return recruitment;
    }

    /**
     * Returns the same field as getRecruitment, so both names give the identical reference.
     */
    public Recruitment recruitment() {
        return recruitment;
    }

    public String getApplication() {
        return application;
    }

    public Posting getPosting() {
        return posting;
    }

    public String getFormTypeState() {
        return formTypeState;
    }

    public boolean isWebTokuRegistered() {
        return webTokuRegistered;
    }

}

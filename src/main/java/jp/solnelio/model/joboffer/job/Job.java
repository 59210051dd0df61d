/*
 * Job content of an offer: description, added items, selected merits, a catch phrase and a read
 * phrase, all fixed at construction and exposed by getters only.
 */
package jp.solnelio.model.joboffer.job;

/**
 * 求人の仕事内容です。
 */
public class Job {

    private String jobDescription;
    private JobAdditionList jobAdditionList;
    private MeritIndexList meritIndexList;
    private String catchPhrase;
    private String readPhrase;

    /**
     * Private no-argument constructor leaves every field null; callers use the five-argument
     * constructor.
     */
    private Job() {
    }

    /**
     * Stores the given lists by reference without null checks; a MeritIndexList may itself wrap a
     * null list.
     */
    public Job(String jobDescription, JobAdditionList jobAdditionList, MeritIndexList meritIndexList, String catchPhrase,
            String readPhrase) {
        this.jobDescription = jobDescription;
        this.jobAdditionList = jobAdditionList;
        this.meritIndexList = meritIndexList;
        this.catchPhrase = catchPhrase;
        this.readPhrase = readPhrase;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public JobAdditionList getJobAdditionList() {
        return jobAdditionList;
    }

    public MeritIndexList getMeritIndexList() {
        return meritIndexList;
    }

    public String getCatchPhrase() {
        return catchPhrase;
    }

    public String getReadPhrase() {
        return readPhrase;
    }

}

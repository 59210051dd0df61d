/*
 * Groups the three parts of a candidate's hiring status: the section to hire, the selection status
 * and the job type to hire. The public constructor sets all three together, and the class has no
 * setters.
 */
package jp.solnelio.model.hiringprocess.hiringstatus;

import jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire.JobTypeToHire;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.selectionstatus.SelectionStatus;

/**
 * 応募者の採用状況（店舗・選考ステータス・職種）です。
 */
public class HiringStatus {

    private SectionToHire sectionToHire;
    private SelectionStatus selectionStatus;
    private JobTypeToHire jobTypeToHire;

    /**
     * Leaves all three fields null. Code outside the class can only use the three-argument
     * constructor.
     */
    private HiringStatus() {
    }

    public HiringStatus(SectionToHire sectionToHire, SelectionStatus selectionStatus, JobTypeToHire jobTypeToHire) {
        this.sectionToHire = sectionToHire;
        this.selectionStatus = selectionStatus;
        this.jobTypeToHire = jobTypeToHire;
    }

    /**
     * Returns the same field as getSectionToHire(); Candidate.sectionToHireId() calls this form.
     */
    public SectionToHire sectionToHire() {
        return sectionToHire;
    }

    public SectionToHire getSectionToHire() {
        return sectionToHire;
    }

    public SelectionStatus getSelectionStatus() {
        return selectionStatus;
    }

    public JobTypeToHire getJobTypeToHire() {
        return jobTypeToHire;
    }

}

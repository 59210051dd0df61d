/*
 * Wraps the added job content items of an offer; the getter returns the stored list reference
 * itself.
 */
package jp.solnelio.model.joboffer.job;

import java.util.List;

/**
 * 仕事内容の追加項目の一覧です。
 */
public class JobAdditionList {

    private List<JobAddition> jobAdditions;

    public JobAdditionList(List<JobAddition> jobAdditions) {
        this.jobAdditions = jobAdditions;
    }

    public List<JobAddition> getJobAdditions() {
        return jobAdditions;
    }

}

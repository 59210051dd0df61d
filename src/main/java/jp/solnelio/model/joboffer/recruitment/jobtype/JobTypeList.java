/*
 * Wraps the job types returned by JobTypeRepository.listAll.
 */
package jp.solnelio.model.joboffer.recruitment.jobtype;

import java.util.List;

/**
 * 職種の一覧です。
 */
public class JobTypeList {

    private List<JobType> list;

    public JobTypeList(List<JobType> list) {
        this.list = list;
    }

    public List<JobType> list() {
        return list;
    }

}

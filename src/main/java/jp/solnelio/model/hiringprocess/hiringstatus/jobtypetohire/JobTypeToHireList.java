/*
 * Wraps job types to hire in a list. list() returns the list reference given to the constructor.
 */
package jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire;

import java.util.List;

/**
 * 採用する職種の一覧です。
 */
public class JobTypeToHireList {

    private List<JobTypeToHire> list;

    public JobTypeToHireList(List<JobTypeToHire> list) {
        this.list = list;
    }

    public List<JobTypeToHire> list() {
        return list;
    }

}

/*
 * Wraps a list of applicants and returns the very list it was given, without copying it.
 */
package jp.solnelio.model.applicant;

import java.util.List;

/**
 * 応募者の一覧です。
 */
public class ApplicantList {

    private List<Applicant> list;

    public ApplicantList(List<Applicant> list) {
        this.list = list;
    }

    public List<Applicant> list() {
        return list;
    }

}

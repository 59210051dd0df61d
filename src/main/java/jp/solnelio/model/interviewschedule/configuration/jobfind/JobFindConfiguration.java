/*
 * Job find settings: an Integer cap on the number of alternatives, and the URL format for an
 * interview place map link.
 */
package jp.solnelio.model.interviewschedule.configuration.jobfind;

/**
 * 求人検索の面接日程の設定です。
 */
public class JobFindConfiguration {

    private Integer alternativesSizeLimit;
    private String interviewPlaceMapDirectUrlFormat;

    public Integer alternativesSizeLimit() {
        return alternativesSizeLimit;
    }

    public String interviewPlaceMapDirectUrlFormat() {
        return interviewPlaceMapDirectUrlFormat;
    }

}

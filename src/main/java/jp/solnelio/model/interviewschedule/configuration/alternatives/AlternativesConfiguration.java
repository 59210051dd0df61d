/*
 * Settings for interview alternatives: the default size limit (a String, as in Alternatives), the
 * default and maximum day limits, and the booking URL format.
 */
package jp.solnelio.model.interviewschedule.configuration.alternatives;

/**
 * 面接候補の設定です。
 */
public class AlternativesConfiguration {

    private String sizeLimitDefaultValue;
    private Integer dayLimitDefaultValue;
    private Integer dayLimitMaxValue;
    private String interviewBookingUrlFormat;

    public String sizeLimitDefaultValue() {
        return sizeLimitDefaultValue;
    }

    /**
     * The default and maximum day limits are boxed Integers and can be null.
     */
    public Integer dayLimitDefaultValue() {
        return dayLimitDefaultValue;
    }

    public Integer dayLimitMaxValue() {
        return dayLimitMaxValue;
    }

    public String interviewBookingUrlFormat() {
        return interviewBookingUrlFormat;
    }

}

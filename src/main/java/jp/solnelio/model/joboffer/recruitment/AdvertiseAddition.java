/*
 * Added recruitment item with a title and description; only its owning job offer id can be set.
 */
package jp.solnelio.model.joboffer.recruitment;

/**
 * 募集要項の追加項目です。
 */
public class AdvertiseAddition {

    private Integer jobOfferId;
    private String title;
    private String description;

    public void setJobOfferId(Integer jobOfferId) {
        this.jobOfferId = jobOfferId;
    }

}

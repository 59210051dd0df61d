/*
 * A job offer chosen in direct entry, with id and title; toString() returns the title.
 */
package jp.solnelio.model.directentry.sectiontohire.joboffer;

/**
 * 直接入力で選ぶ掲載中の求人です。
 */
public class JobofferForDirectEntry {

    private Integer id;
    private String title;

    @Override
    public String toString() {
        return title;
    }

}

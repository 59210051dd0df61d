/*
 * Holds a single URL format string for job pages, read through urlFormat().
 */
package jp.solnelio.model.directentry.sectiontohire.joboffer;

/**
 * 求人ページのURLの書式です。
 */
public class JobofferUrlFormat {

    private String urlFormat;

    public String urlFormat() {
        return urlFormat;
    }

}

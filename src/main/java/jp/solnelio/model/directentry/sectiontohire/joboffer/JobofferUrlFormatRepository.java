/*
 * Supplies the job page URL format through one lookup that takes no arguments.
 */
package jp.solnelio.model.directentry.sectiontohire.joboffer;

/**
 * 求人ページのURLの書式のリポジトリです。
 */
public interface JobofferUrlFormatRepository {

    JobofferUrlFormat jobofferUrlFormat();

}

/*
 * Declares fetching all operational information rows with no filter arguments.
 */
package jp.solnelio.model.sectiontohire.operationalinfomation;

/**
 * 運営情報のリポジトリです。
 */
public interface OperationalInfomationRepository {

    OperationalInfomationList listOf();

}

/*
 * Company settings holding only a company name string, with no accessor.
 */
package jp.solnelio.model.company.settings;

/**
 * 会社の設定です。
 */
public class CompanySettings {

    private String companyName;

}

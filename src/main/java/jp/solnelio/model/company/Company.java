/*
 * Company with an ID, a name and settings.
 */
package jp.solnelio.model.company;

import jp.solnelio.model.company.settings.CompanySettings;

/**
 * コールセンターが扱う会社です。
 */
public class Company {

    private Integer id;
    private String name;
    private CompanySettings settings;

    private Company() {
    }

    /**
     * Copies the ID and name from another Company and attaches the given settings; the source
     * object is left unchanged.
     */
    public Company(Company company, CompanySettings settings) {
        this.id = company.id;
        this.name = company.name;
        this.settings = settings;
    }

}

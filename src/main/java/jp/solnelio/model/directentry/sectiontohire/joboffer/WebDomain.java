/*
 * Wraps one domain string for a company's job pages, read through domain().
 */
package jp.solnelio.model.directentry.sectiontohire.joboffer;

/**
 * 会社の求人ページのドメインです。
 */
public class WebDomain {

    private String domain;

    public String domain() {
        return domain;
    }

}

/*
 * Finds the job page domain that belongs to a given company id.
 */
package jp.solnelio.model.directentry.sectiontohire.joboffer;

/**
 * 会社の求人ページのドメインのリポジトリです。
 */
public interface WebDomainRepository {

    WebDomain findByCompanyId(Integer companyId);

}

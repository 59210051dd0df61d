/*
 * Resolves the database connection details for the company a request targets.
 */
package jp.solnelio.model.base.database;

/**
 * 会社データベースのリポジトリです。
 */
public interface CompanyDatabaseRepository {

    CompanyDatabase companyDatabase(RequestCompany requestCompany);

}

/*
 * Looks up one company's database connection settings by running a mapped iBATIS statement through
 * the injected public SqlMapClientTemplate, with the request company as the statement parameter.
 */
package jp.solnelio.dataaccess.base.database;

import jp.solnelio.model.base.database.CompanyDatabase;
import jp.solnelio.model.base.database.CompanyDatabaseRepository;
import jp.solnelio.model.base.database.RequestCompany;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 会社データベースのリポジトリクラスです。
 */
@Repository("companyDatabaseRepository")
public class CompanyDatabaseDataAccess implements CompanyDatabaseRepository {

    @Autowired
    private SqlMapClientTemplate publicSqlMapClientTemplate;

    /** {@inheritDoc} */
    @Override
    public CompanyDatabase companyDatabase(RequestCompany requestCompany) {
        // The statement id is this class's fully qualified name plus ".selectCompanyDatabase", so
        // moving or renaming the class requires the SQL map namespace to change with it.
        String statementName = this.getClass().getName() + ".selectCompanyDatabase";
        return (CompanyDatabase)this.publicSqlMapClientTemplate.queryForObject(statementName, requestCompany);
    }

}

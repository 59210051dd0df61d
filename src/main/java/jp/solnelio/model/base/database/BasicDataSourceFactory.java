/*
 * Builds a new DBCP connection pool on each call from one company's connection details, always
 * with the PostgreSQL JDBC driver; closing the returned pool is left to the caller.
 */
package jp.solnelio.model.base.database;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.stereotype.Component;

/**
 * 会社データベースからPostgreSQLのデータソースを作ります。
 */
@Component
public class BasicDataSourceFactory {

    public BasicDataSource create(CompanyDatabase companyDatabase) {
        BasicDataSource dataSource = new BasicDataSource();
        dataSource.setDriverClassName("org.postgresql.Driver");
        // The URL comes from CompanyDatabase.url(), so host, port and database name must all be
        // set.
        dataSource.setUrl(companyDatabase.url());
        dataSource.setUsername(companyDatabase.username());
        dataSource.setPassword(companyDatabase.password());
        return dataSource;
    }

}

/*
 * Gives the connection pool and a JDBC template for the company of the current request.
 */
package jp.solnelio.model.base.database;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * リクエストの会社のデータソースのリポジトリです。
 */
public interface DataSourceRepository {

    BasicDataSource dataSource();

    JdbcTemplate jdbcTemplate();

}

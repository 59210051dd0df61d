/*
 * Hands out the data source that DataSourceManager picks for the current request company, and
 * wraps it in a new JdbcTemplate on each jdbcTemplate call.
 */
package jp.solnelio.dataaccess.base.database;

import jp.solnelio.model.base.database.DataSourceRepository;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * データソースを返すデータアクセスクラスです。
 */
@Repository("dataSourceRepository")
public class DataSourceDataAccess implements DataSourceRepository {

    @Autowired
    private DataSourceManager dataSourceManager;

    /** {@inheritDoc} */
    @Override
    public BasicDataSource dataSource() {
        return dataSourceManager.dataSource();
    }

    /**
     * JdbcTemplateを返します。
     * @return JDBCテンプレート
     */
    public JdbcTemplate jdbcTemplate(){
        // A template is built per call rather than kept in a field, because dataSource() can
        // return a different pool for each request company.
        return new JdbcTemplate(dataSource());
    }

}

/*
 * Keeps one pooled data source per request company id in a static map shared by every instance of
 * this class. The pool is created on first use from the company's database settings and checked
 * with "select 1" before it is cached. putMap is only called from inside the synchronized
 * dataSource method. Without a request company, a new unconfigured BasicDataSource is returned and
 * nothing is cached. closeDataSources closes every cached pool and empties the map, so later calls
 * rebuild the pools.
 */
package jp.solnelio.dataaccess.base.database;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.base.database.BasicDataSourceFactory;
import jp.solnelio.model.base.database.CompanyDatabase;
import jp.solnelio.model.base.database.CompanyDatabaseRepository;
import jp.solnelio.model.base.database.RequestCompanyHolder;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * {@link BasicDataSource}のマネージャです。<br>
 * <br>
 * リクエストの会社IDごとにデータソースを保持します。<br>
 */
public class DataSourceManager {

    /**
     * Keyed by request company id. Being static, it is shared across all instances of this class.
     */
    private static Map<Integer, BasicDataSource> basicDataSourceMap = new HashMap<Integer, BasicDataSource>();

    @Autowired
    private BasicDataSourceFactory basicDataSourceFactory;

    @Autowired
    private CompanyDatabaseRepository companyDatabaseRepository;

    /**
     * {@link BasicDataSource}を取得します。
     * @return {@link BasicDataSource}
     */
    public synchronized BasicDataSource dataSource(){
        // With no request company there is no key, so an empty BasicDataSource is returned without
        // being stored.
        if(RequestCompanyHolder.empty()){
            return new BasicDataSource();
        }
        if(!basicDataSourceMap.containsKey(RequestCompanyHolder.requestCompany().id())) {
            putMap();
        }
        return basicDataSourceMap.get(RequestCompanyHolder.requestCompany().id());
    }

    private void putMap(){
        // The company's settings are read through CompanyDatabaseRepository, which in turn runs
        // its query on the separate public SqlMapClientTemplate.
        CompanyDatabase companyDatabase = companyDatabaseRepository.companyDatabase(RequestCompanyHolder.requestCompany());
        BasicDataSource basicDataSource = basicDataSourceFactory.create(companyDatabase);
        JdbcTemplate jdbcTemplate = new JdbcTemplate(basicDataSource);
        // The check runs before caching, so a data source that fails "select 1" or throws is closed
        // and never stored, and the next call tries again.
        try {
            if(jdbcTemplate.queryForInt("select 1") != 1){
                throw new RuntimeException("database not found : " + companyDatabase);
            }
        } catch (RuntimeException e) {
            try {
                basicDataSource.close();
            } catch (SQLException closeFailure) {
                // A close failure is attached to the original exception rather than replacing it,
                // so the caller still sees why the check failed.
                e.addSuppressed(closeFailure);
            }
            throw e;
        }
        // The key is read from RequestCompanyHolder again here, so the holder must return the same
        // company as when the settings were fetched.
        basicDataSourceMap.put(RequestCompanyHolder.requestCompany().id(), basicDataSource);
    }

    /**
     * すべてのDataSourceをクローズします。
     * @throws SQLException SQLの例外が発生した場合。
     */
    public synchronized void closeDataSources() throws SQLException{
        // If one close throws SQLException, the loop stops before clear(), and the remaining pools
        // stay cached.
        for(Map.Entry<Integer, BasicDataSource> entry: basicDataSourceMap.entrySet()){
            entry.getValue().close();
        }
        basicDataSourceMap.clear();
    }

}

/*
 * Makes iBATIS template calls use whichever data source the repository returns at call time, so
 * each request runs against its own company's database.
 */
package jp.solnelio.dataaccess.base.database;

import javax.sql.DataSource;

import jp.solnelio.model.base.database.DataSourceRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

/**
 * ダイナミックなSqlMapClientTemplateです。<br>
 */
public class DynamicSqlMapClientTemplate extends SqlMapClientTemplate {

    @Autowired
    private DataSourceRepository dataSourceRepository;

    /** {@inheritDoc} */
    @Override
    public DataSource getDataSource(){
        // The data source is looked up on each call and never stored, so a value given through
        // setDataSource is not returned here.
        return dataSourceRepository.dataSource();
    }

}

package jp.solnelio.model.base.database;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * リクエストの会社のデータソースのリポジトリです。
 */
public interface DataSourceRepository {

    BasicDataSource dataSource();

}

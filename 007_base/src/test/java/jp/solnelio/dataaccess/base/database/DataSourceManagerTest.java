package jp.solnelio.dataaccess.base.database;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.address.prefecture.PrefectureDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.base.database.RequestCompany;
import jp.solnelio.model.base.database.RequestCompanyHolder;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DataSourceManagerTest extends DataAccessTestCase {

    @Autowired
    private DataSourceManager dataSourceManager;

    @Autowired
    private PrefectureDataAccess prefectureDataAccess;

    @Test
    public void eachCompanyHasItsOwnCachedDatabase() throws Exception {
        BasicDataSource first = dataSourceManager.dataSource();
        assertTrue(first.getUrl().endsWith("/recruit_company1"));
        assertSame(first, dataSourceManager.dataSource());
        company().update("delete from prefecture where code = '99'");
        RequestCompanyHolder.setRequestCompany(new RequestCompany(2));
        assertTrue(dataSourceManager.dataSource().getUrl().endsWith("/recruit_company2"));
        company().update("delete from prefecture where code = '99'");
        company().update("insert into prefecture values ('99', 'テスト県', 99)");
        assertEquals("テスト県", prefectureDataAccess.prefectureOptions().get("99"));
        RequestCompanyHolder.setRequestCompany(new RequestCompany(1));
        assertFalse(prefectureDataAccess.prefectureOptions().containsKey("99"));
        dataSourceManager.closeDataSources();
        assertTrue(first.isClosed());
        assertNotSame(first, dataSourceManager.dataSource());
        RequestCompanyHolder.setRequestCompany(null);
        assertNull(dataSourceManager.dataSource().getUrl());
    }

    @Test(expected = RuntimeException.class)
    public void unknownCompanyFails() {
        RequestCompanyHolder.setRequestCompany(new RequestCompany(404));
        dataSourceManager.dataSource();
    }

}

/*
 * Checks that the data-source manager gives each company its own pooled data source, chosen by the
 * company in RequestCompanyHolder and cached per company. The first test switches between
 * companies 1 and 2 and uses a prefecture row that exists only in company 2 to show that the
 * databases are separate. It then checks that closing drops the cache, and that having no company
 * gives a data source without a URL. The other tests cover concurrent first requests and an
 * unknown company id.
 */
package jp.solnelio.dataaccess.base.database;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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
        // Company 1 maps to the database whose URL ends with recruit_company1.
        assertTrue(first.getUrl().endsWith("/recruit_company1"));
        // A second call returns the same cached instance.
        assertSame(first, dataSourceManager.dataSource());
        // This still runs on company 1's database and removes a row left by an earlier run.
        company().update("delete from prefecture where code = '99'");
        RequestCompanyHolder.setRequestCompany(new RequestCompany(2));
        assertTrue(dataSourceManager.dataSource().getUrl().endsWith("/recruit_company2"));
        company().update("delete from prefecture where code = '99'");
        // The row now exists only in company 2's database, and the options read there include it.
        company().update("insert into prefecture values ('99', 'テスト県', 99)");
        assertEquals("テスト県", prefectureDataAccess.prefectureOptions().get("99"));
        RequestCompanyHolder.setRequestCompany(new RequestCompany(1));
        // Back on company 1, the options no longer contain 99, so they are read from the held
        // company's database.
        assertFalse(prefectureDataAccess.prefectureOptions().containsKey("99"));
        // closeDataSources closes the cached pools and empties the cache. The next call builds a
        // new instance.
        dataSourceManager.closeDataSources();
        assertTrue(first.isClosed());
        assertNotSame(first, dataSourceManager.dataSource());
        RequestCompanyHolder.setRequestCompany(null);
        // With no company held, a data source with a null URL is returned instead of an exception.
        assertNull(dataSourceManager.dataSource().getUrl());
    }

    @Test
    public void simultaneousFirstRequestsShareOneDataSource() throws Exception {
        // Empties the cache so that all eight calls below are first requests.
        dataSourceManager.closeDataSources();
        // The barrier releases all eight threads together, so their dataSource() calls overlap.
        final CyclicBarrier start = new CyclicBarrier(8);
        ExecutorService requests = Executors.newFixedThreadPool(8);
        List<Future<BasicDataSource>> answers = new ArrayList<Future<BasicDataSource>>();
        for (int i = 0; i < 8; i++) {
            answers.add(requests.submit(new Callable<BasicDataSource>() {
                public BasicDataSource call() throws Exception {
                    // The company is set inside the task, on the worker thread that makes the
                    // call.
                    RequestCompanyHolder.setRequestCompany(new RequestCompany(1));
                    start.await();
                    return dataSourceManager.dataSource();
                }
            }));
        }
        for (Future<BasicDataSource> answer : answers) {
            // Every worker's result must be the same instance the test thread gets for company 1
            // from @Before.
            assertSame(dataSourceManager.dataSource(), answer.get());
        }
        requests.shutdown();
    }

    @Test(expected = RuntimeException.class)
    public void unknownCompanyFails() {
        // An id with no company database configured is expected to fail with a RuntimeException.
        RequestCompanyHolder.setRequestCompany(new RequestCompany(404));
        dataSourceManager.dataSource();
    }

}

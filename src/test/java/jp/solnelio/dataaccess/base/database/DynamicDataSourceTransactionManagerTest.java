/*
 * Checks that the dynamic transaction manager runs transactions on the current company's database,
 * and that the company() template joins them: a committed insert stays and a rolled-back insert
 * disappears. With no company held, the manager has no data source, but it still runs callbacks
 * and returns their results.
 */
package jp.solnelio.dataaccess.base.database;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.base.database.RequestCompanyHolder;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

public class DynamicDataSourceTransactionManagerTest extends DataAccessTestCase {

    @Autowired
    private DynamicDataSourceTransactionManager transactionManager;

    /**
     * Inserts a prefecture with the given code inside one transaction. With rollback true, the
     * transaction is marked rollback-only, so TransactionTemplate rolls it back instead of
     * committing.
     */
    private void insertInTransaction(final String code, final boolean rollback) {
        new TransactionTemplate(transactionManager).execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                // This insert goes through company(), and the count check below expects it to
                // belong to the manager's transaction.
                company().update("insert into prefecture values (?, 'テスト県', 99)", code);
                if (rollback) {
                    status.setRollbackOnly();
                }
            }
        });
    }

    @Test
    public void commitsAndRollsBackOnTheCompanyDatabase() {
        company().update("delete from prefecture where code in ('98', '97')");
        insertInTransaction("98", false);
        insertInTransaction("97", true);
        // Of the two inserts, only the committed 98 remains.
        assertEquals(1, company().queryForInt("select count(*) from prefecture where code in ('98', '97')"));
        assertEquals(1, company().queryForInt("select count(*) from prefecture where code = '98'"));
        // Removes the committed row so later runs start from the same state.
        company().update("delete from prefecture where code = '98'");
    }

    @Test
    public void noCompanyGivesTheNullManager() {
        RequestCompanyHolder.setRequestCompany(null);
        assertNull(transactionManager.getDataSource());
        // The callback still runs and its "done" is returned, even though there is no data source
        // to open a transaction on.
        assertEquals("done", new TransactionTemplate(transactionManager).execute(new org.springframework.transaction.support.TransactionCallback<String>() {
            public String doInTransaction(TransactionStatus status) {
                return "done";
            }
        }));
    }

}

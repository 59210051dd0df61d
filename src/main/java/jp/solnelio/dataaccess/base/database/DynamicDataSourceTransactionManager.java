/*
 * Routes each transaction operation to a per-company DataSourceTransactionManager, so that
 * transactions run against the current request company's pool. Delegates are built lazily from
 * DataSourceRepository and kept in a static map keyed by company id. Without a request company, a
 * no-op manager is used instead. The public property methods are forwarded directly, while the
 * protected template hooks are called on the delegate by reflection. Each hook looks the delegate
 * up again, so the request company must stay the same from doGetTransaction through
 * doCleanupAfterCompletion.
 */
package jp.solnelio.dataaccess.base.database;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import jp.solnelio.model.base.database.DataSourceRepository;
import jp.solnelio.model.base.database.RequestCompanyHolder;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.DefaultTransactionStatus;

/**
 * ダイナミックなDataSourceTransactionManagerです。<br>
 */
public class DynamicDataSourceTransactionManager extends DataSourceTransactionManager {

    /**
     * Holds one delegate per company id, shared by all instances. Its entries are only added
     * inside the synchronized getManager and are never removed.
     */
    private static Map<Integer, DataSourceTransactionManager> transactionManagerMap = new HashMap<Integer, DataSourceTransactionManager>();

    @Autowired
    private DataSourceRepository dataSourceRepository;

    private synchronized DataSourceTransactionManager getManager() {
        if (RequestCompanyHolder.empty()) {
            // A fresh no-op manager is created on every call without a request company, and it is
            // never cached.
            return new NullDataSourceTransactionManager();
        }
        if (!transactionManagerMap.containsKey(RequestCompanyHolder.requestCompany().id())) {
            putMap();
        }
        return transactionManagerMap.get(RequestCompanyHolder.requestCompany().id());
    }

    private void putMap() {
        // With DataSourceDataAccess as the repository, this resolves to the pool that
        // DataSourceManager keeps for the same company, so the delegate and the map key refer to
        // the same company.
        BasicDataSource basicDataSource = dataSourceRepository.dataSource();
        DataSourceTransactionManager manager = new DataSourceTransactionManager(basicDataSource);
        transactionManagerMap.put(RequestCompanyHolder.requestCompany().id(), manager);
    }

    private static final long serialVersionUID = -1037066694415169227L;

    @Override
    public void setDataSource(DataSource dataSource) {
        // This changes only the current company's delegate, or a throwaway no-op manager, and not
        // the managers for other companies.
        getManager().setDataSource(dataSource);
    }

    @Override
    public DataSource getDataSource() {
        return getManager().getDataSource();
    }

    @Override
    public void afterPropertiesSet() {
        // If no request company is held when this runs, the call reaches the no-op manager and no
        // data source check takes place.
        getManager().afterPropertiesSet();
    }

    @Override
    public Object getResourceFactory() {
        return getManager().getResourceFactory();
    }

    @Override
    protected Object doGetTransaction(){
        try{
            DataSourceTransactionManager manager = getManager();
            // The method is looked up with getDeclaredMethod on the delegate's runtime class. This
            // works because both DataSourceTransactionManager and the no-op subclass declare it
            // themselves. A delegate subclass that did not redeclare it would cause a
            // NoSuchMethodException.
            Method method = manager.getClass().getDeclaredMethod("doGetTransaction");
            method.setAccessible(true);
            return method.invoke(manager);
        } catch (Exception e) {
            // Every reflective failure is rethrown as a RuntimeException. This includes an
            // exception thrown by the delegate itself, which arrives wrapped in
            // InvocationTargetException, so Spring transaction exceptions reach callers wrapped.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected boolean isExistingTransaction(Object transaction) {
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("isExistingTransaction", Object.class);
            method.setAccessible(true);
            // The boxed result is unboxed. The no-op manager answers false, so without a company
            // every call looks like a new transaction.
            return (Boolean)method.invoke(manager, transaction);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void doBegin(Object transaction, TransactionDefinition definition) {
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("doBegin", Object.class, TransactionDefinition.class);
            method.setAccessible(true);
            // The transaction object was produced by the same company's delegate in
            // doGetTransaction, which is why both lookups must resolve to one company.
            method.invoke(manager, transaction, definition);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    protected Object doSuspend(Object transaction) {
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("doSuspend", Object.class);
            method.setAccessible(true);
            // The returned suspended resources are later passed back to doResume on the delegate
            // looked up at that time.
            return method.invoke(manager, transaction);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void doResume(Object transaction, Object suspendedResources){
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("doResume", Object.class, Object.class);
            method.setAccessible(true);
            method.invoke(manager, transaction, suspendedResources);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    protected void doCommit(DefaultTransactionStatus status) {
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("doCommit", DefaultTransactionStatus.class);
            method.setAccessible(true);
            // The commit happens on the connection that the delegate bound in doBegin.
            method.invoke(manager, status);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void doRollback(DefaultTransactionStatus status){
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("doRollback", DefaultTransactionStatus.class);
            method.setAccessible(true);
            method.invoke(manager, status);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void doSetRollbackOnly(DefaultTransactionStatus status){
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("doSetRollbackOnly", DefaultTransactionStatus.class);
            method.setAccessible(true);
            method.invoke(manager, status);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The delegate releases what doBegin bound. If the company changed in between, a different
     * delegate would receive the call.
     */
    @Override
    protected void doCleanupAfterCompletion(Object transaction){
        try{
            DataSourceTransactionManager manager = getManager();
            Method method = manager.getClass().getDeclaredMethod("doCleanupAfterCompletion", Object.class);
            method.setAccessible(true);
            method.invoke(manager, transaction);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * ダミーのトランザクションマネージャです。
     */
    private static class NullDataSourceTransactionManager extends DataSourceTransactionManager {

        /** シリアルID */
        private static final long serialVersionUID = 1105499714880376743L;

        /**
         * Every hook in this class ignores its arguments. As a result, transactional code run
         * without a request company gets no connection binding, commit or rollback from this
         * manager.
         */
        @Override
        public void setDataSource(DataSource dataSource) {
            // 何もしない
        }

        @Override
        public DataSource getDataSource() {
            // nullを返す
            return null;
        }

        @Override
        public void afterPropertiesSet() {
            // 何もしない
        }

        @Override
        public Object getResourceFactory() {
            // nullを返す
            return null;
        }

        @Override
        protected Object doGetTransaction(){
            // nullを返す
            return null;
        }

        @Override
        protected boolean isExistingTransaction(Object transaction) {
            // falseを返す
            return false;
        }

        @Override
        protected void doBegin(Object transaction, TransactionDefinition definition) {
            // 何もしない
        }

        @Override
        protected Object doSuspend(Object transaction) {
            // nullを返す
            return null;
        }

        @Override
        protected void doResume(Object transaction, Object suspendedResources){
            // 何もしない
        }

        @Override
        protected void doCommit(DefaultTransactionStatus status) {
            // 何もしない
        }

        @Override
        protected void doRollback(DefaultTransactionStatus status){
            // 何もしない
        }

        @Override
        protected void doSetRollbackOnly(DefaultTransactionStatus status){
            // 何もしない
        }

        @Override
        protected void doCleanupAfterCompletion(Object transaction){
            // 何もしない
        }

    }


}

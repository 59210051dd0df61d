/*
 * Reads call center accounts through an injected iBATIS SqlMapClientTemplate, which Spring
 * supplies to this repository bean named "callcenterAccountRepository". Each method builds a
 * statement id with createPath, runs the query and either casts the single result to Account or
 * wraps the returned rows in an AccountList.
 */
package jp.solnelio.dataaccess.callcenteraccount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.callcenteraccount.Account;
import jp.solnelio.model.callcenteraccount.AccountList;
import jp.solnelio.model.callcenteraccount.CallcenterAccountRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("callcenterAccountRepository")
public class CallcenterAccountDataAccess implements CallcenterAccountRepository {

    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public Account findById(Integer id) {
        String queryId = createPath("findUsersById");
        // The id is passed as the only parameter, and the mapped result is cast to Account.
        return (Account) this.callcenterSqlMapClientTemplate.queryForObject(queryId, id);
    }

    @Override
    public AccountList sameCallcenterAccountList(Integer userId, Integer userCompanyId) {
        String queryId = createPath("sameCallcenterAccountList");

        // The map keys must match the parameter names used by the mapped statement; userCompanyId
        // is stored under "companyId".
        Map params = new HashMap();
        params.put("userId", userId);
        params.put("companyId", userCompanyId);

        List objects = this.callcenterSqlMapClientTemplate.queryForList(queryId, params);
        // A null result list becomes an empty AccountList.
        if (objects == null) {
            return new AccountList();
        }
        return new AccountList(objects);
    }

    @Override
    public AccountList listAll() {
        // This statement is run with no parameter object.
        List objects = this.callcenterSqlMapClientTemplate.queryForList(createPath("listAll"));
        return new AccountList(objects);
    }

    /**
     * Statement ids are the fully qualified class name plus the name, e.g.
     * "jp.solnelio.dataaccess.callcenteraccount.CallcenterAccountDataAccess.listAll", so renaming or
     * moving this class breaks every lookup.
     */
    private String createPath(String statementName) {
        return String.format("%s.%s", CallcenterAccountDataAccess.class.getName(), statementName);
    }

}

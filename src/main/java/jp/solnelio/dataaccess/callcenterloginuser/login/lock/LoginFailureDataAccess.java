/*
 * Stores and counts login failures per numeric user id, and maps a login name to that id, each
 * through one SQL map statement named under this class. LoginCallcenterUserDataAccess compares the
 * count from countLoginFailure against its lock threshold.
 */
package jp.solnelio.dataaccess.callcenterloginuser.login.lock;

import jp.solnelio.model.callcenterloginuser.login.lock.LoginFailureRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * LoginFailureRepository インターフェースのデータアクセスオブジェクト
 *
 */
@Repository("loginFailureRepository")
public class LoginFailureDataAccess implements LoginFailureRepository {
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public void registerLoginFailure(Integer userId) {
        String queryName = createPath("registerLoginFailure");
        callcenterSqlMapClientTemplate.insert(queryName, userId);
    }

    @Override
    public Integer countLoginFailure(Integer userId) {
        String queryName = createPath("countLoginFailure");
        // The result is cast to Integer, so the statement must map to an integer. The lock check
        // in LoginCallcenterUserDataAccess also unboxes this value.
        return (Integer)callcenterSqlMapClientTemplate.queryForObject(queryName, userId);
    }

    @Override
    public Integer findUserIdByLoginUserId(String loginUserId) {
        // Lets callers that hold only a login name reach the methods above, which are keyed by
        // user id.
        String queryName = createPath("findUserIdByLoginUserId");
        return (Integer)callcenterSqlMapClientTemplate.queryForObject(queryName, loginUserId);
    }

    /**
     * 完全修飾名を作成する
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String createPath(String statementName) {
        return String.format("%s.%s",LoginFailureDataAccess.class.getName(),statementName);    
    }

}

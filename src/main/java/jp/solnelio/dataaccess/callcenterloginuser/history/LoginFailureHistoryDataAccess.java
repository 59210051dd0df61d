/*
 * Records one login failure history row per call by inserting the given user id through a single
 * SQL map statement, whose id is this class's fully qualified name plus the statement name.
 */
package jp.solnelio.dataaccess.callcenterloginuser.history;

import jp.solnelio.model.callcenterloginuser.history.LoginFailureHistoryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * LoginFailureHistory リポジトリ実装クラス
 *
 */
@Repository("loginFailureHistoryRepository")
public class LoginFailureHistoryDataAccess implements LoginFailureHistoryRepository{
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public void registerLoginFailureHistory(Integer userId) {
        String queryName = createPath("registerLoginFailureHistory");
        callcenterSqlMapClientTemplate.insert(queryName, userId);
    }

    /**
     * 完全修飾名を生成
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String createPath(String statementName) {
        // Yields the class name followed by ".registerLoginFailureHistory", so renaming or moving
        // the class changes every id.
        return String.format("%s.%s",LoginFailureHistoryDataAccess.class.getName(),statementName);    
    }

}

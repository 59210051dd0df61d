/*
 * Records a login history row for a user id through one SQL map insert statement named under this
 * class's fully qualified name.
 */
package jp.solnelio.dataaccess.callcenterloginuser.history;

import jp.solnelio.model.callcenterloginuser.history.LoginHistoryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * LoginHistoryRepository インターフェースのデータアクセスオブジェクト
 *
 */
@Repository("loginHistoryRepository")
public class LoginHistoryDataAccess implements LoginHistoryRepository {
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public void registerLoginHistroty(Integer userId) {
        // Statement ids are matched by exact string, so "registerLoginhistory" must match its
        // declaration in the SQL map character for character, including case.
        String queryName = createPath("registerLoginhistory");
        callcenterSqlMapClientTemplate.insert(queryName, userId);
    }

    /**
     * 完全修飾名を生成する
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String createPath(String statementName) {
        // Every statement id depends on this class's package and simple name.
        return String.format("%s.%s", LoginHistoryDataAccess.class.getName(), statementName);
    }
}

/*
 * Records a logout history row by inserting the given user id through a single SQL map statement.
 */
package jp.solnelio.dataaccess.callcenterloginuser.history;

import jp.solnelio.model.callcenterloginuser.history.LogoutHistoryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * LogoutHistoryRepository インターフェースのデータアクセスオブジェクト
 *
 */
@Repository("logoutHistoryRepository")
public class LogoutHistoryDataAccess implements LogoutHistoryRepository {
    /**
     * Injected by type. If several SqlMapClientTemplate beans exist, Spring falls back to this
     * field name to pick one, so renaming the field can change the wiring.
     */
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public void registerLogoutHistory(Integer userId) {
        String queryName = createPath("registerLogoutHistory");
        // The Integer user id itself is the parameter object; no parameter map is built.
        callcenterSqlMapClientTemplate.insert(queryName, userId);
    }

    /**
     * 完全修飾名を生成する
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String createPath(String statementName) {
        // Builds ids like
        // "jp.solnelio.dataaccess.callcenterloginuser.history.LogoutHistoryDataAccess.registerLogoutHistory".
        // Moving or renaming the class changes them.
        return String.format("%s.%s", LogoutHistoryDataAccess.class.getName(), statementName);
    }
}

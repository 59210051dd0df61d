/*
 * Reads the password reuse cycle setting and checks whether a candidate password was already used
 * by a user within that cycle. isUsedPassword packs the new password, the user id and the cycle's
 * raw value into a parameter map for one query. That query's Boolean result is returned as is.
 * Statement ids carry this class's name as their namespace.
 */
package jp.solnelio.dataaccess.callcenterloginuser.password.configuration;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.password.configuration.PasswordChangeConfigurationRepository;
import jp.solnelio.model.callcenterloginuser.password.configuration.PasswordReuseCycle;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * PasswordChangeConfiguration データアクセスオブジェクト
 *
 */
@Repository("passwordChangeConfiguration")
public class PasswordChangeConfigurationDataAccess implements PasswordChangeConfigurationRepository {
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public PasswordReuseCycle findPasswordReuseCycle() {
        // Uses the parameterless queryForObject, so the statement takes no input and must map its
        // result to a PasswordReuseCycle.
        return (PasswordReuseCycle)callcenterSqlMapClientTemplate.queryForObject(statementName("findPasswordReuseCycle"));
    }

    @Override
    public Boolean isUsedPassword(
        final String newPassword, final Integer userId, final PasswordReuseCycle passwordReuseCycle) {
        Map<String, Object> map = createParameters(newPassword, userId, passwordReuseCycle);
        return (Boolean)callcenterSqlMapClientTemplate.queryForObject(statementName("isUsedPassword"), map);
    }

    /**
     * パラメータマップを作成
     * 
     * @return パラメータマップ
     */
    private Map<String, Object> createParameters(final String newPassword, final Integer userId, final PasswordReuseCycle passwordReuseCycle) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("newPassword", newPassword);
        map.put("userId", userId);
        // The unwrapped value goes to the SQL map, not the PasswordReuseCycle object, so a null
        // cycle throws NullPointerException here before any query runs.
        map.put("passwordReuseCycle", passwordReuseCycle.value());
        return map;
    }

    /**
     * ステートメント名を生成する
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String statementName(String statementName) {
        return String.format("%s.%s", PasswordChangeConfigurationDataAccess.class.getName(), statementName);
    }
}

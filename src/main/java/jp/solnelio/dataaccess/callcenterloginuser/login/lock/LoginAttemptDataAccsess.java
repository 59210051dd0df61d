/*
 * Records login attempts by login name and reads back how many there are. One insert writes an
 * attempt row, and a second writes a history row that also carries the remote address. A query
 * returns the attempt count. Each statement id is this object's runtime class name plus a suffix.
 */
package jp.solnelio.dataaccess.callcenterloginuser.login.lock;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.login.lock.LoginAttemptRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * ログイン試行をデータアクセスするクラス
 *
 */
@Repository("loginAttemptDataAccsess")
public class LoginAttemptDataAccsess implements LoginAttemptRepository {
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public void registerLoginAttempt(String loginUserId) {
        // getClass() gives the runtime class, so a subclass or proxy class would change the
        // namespace that the SQL map must declare.
        callcenterSqlMapClientTemplate.insert(this.getClass().getName() + ".register", loginUserId);
    }

    @Override
    public void registerLoginAttemptHistory(String loginUserId, String remoteAddress) {
        Map<String, String> map = new HashMap<String, String>();
        // These keys are the property names the history statement reads, and the login id travels
        // under "username".
        map.put("username", loginUserId);
        map.put("remoteAddress", remoteAddress);
        callcenterSqlMapClientTemplate.insert(this.getClass().getName() + ".registerHistory", map);
    }

    @Override
    public Integer attemptCount(String loginUserId) {
        return (Integer)callcenterSqlMapClientTemplate.queryForObject(this.getClass().getName() + ".attemptCount", loginUserId);
    }
}

/*
 * Answers login-time questions about call-center users and refreshes parts of a LoginEventUser
 * from the database. The lock check asks the injected LoginFailureRepository for a failure count.
 * Password validity is decided in memory from the Password and Settings passed in. Each of the
 * three reload methods runs one named SQL map statement keyed by the user's id and merges the
 * result into the user object. Statement ids come from createPath, so the SQL map must declare
 * them under this class's fully qualified name.
 */
package jp.solnelio.dataaccess.callcenterloginuser;

import jp.solnelio.model.callcenteraccount.credential.password.Password;
import jp.solnelio.model.callcenteraccount.person.mailaddress.UserMailAddress;
import jp.solnelio.model.callcenterloginuser.LoginCallcenterUserRepository;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.PasswordEffectivity;
import jp.solnelio.model.callcenterloginuser.login.lock.LoginFailureRepository;
import jp.solnelio.model.callcenterloginuser.settings.Settings;
import jp.solnelio.model.primitive.date.TimeStamp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * LoginCallcenterUser データアクセスオブジェクト
 */
@Repository("loginCallcenterUserRepository")
public class LoginCallcenterUserDataAccess implements LoginCallcenterUserRepository {
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Autowired
    private LoginFailureRepository loginFailureRepository;

    @Override
    public boolean isUnlockedByUserId(Integer userId, int lockFailures) {
        // The count is unboxed for the comparison, so the repository must return a non-null value.
        // With lockFailures 3, a count of 3 is still unlocked and a count of 4 is locked.
        Integer failureCount = loginFailureRepository.countLoginFailure(userId);
        return (failureCount <= lockFailures);
    }

    @Override
    public boolean isCredentialsNonExpiredBy(Password credentials, Settings settings) {
        PasswordEffectivity expiryDate = PasswordEffectivity.create(credentials.modifiedDatetime(), settings);
        // An admitted password is accepted with no expiry check. A temporary one is accepted only
        // while its effectivity window, counted from its last modification, has not passed. Any
        // other status is rejected.
        if (credentials.isAdmittedStatus())
            return true;
        if (credentials.isTemporaryStatus() && expiryDate.isTemporaryPasswordNonExpired())
            return true;
        return false;
    }

    @Override
    public LoginEventUser reloadPassword(LoginEventUser user) {
        String queryName = createPath("reloadPasswordByUserId");
        // The statement takes the user's id as its only parameter and must map its single row to a
        // Password.
        Password password = (Password)callcenterSqlMapClientTemplate.queryForObject(queryName, user.id());
        return user.merge(password);
    }

    @Override
    public LoginEventUser reloadMailAddress(LoginEventUser user) {
        String queryName = createPath("reloadMailAddressByUserId");
        UserMailAddress mailAddress = (UserMailAddress)callcenterSqlMapClientTemplate.queryForObject(queryName, user.id());
        return user.merge(mailAddress);
    }

    @Override
    public LoginEventUser reloadLastLoginDateTime(LoginEventUser user) {
        String queryName = createPath("reloadLastLoginDatetimeByUserId");
        TimeStamp timestamp = (TimeStamp)callcenterSqlMapClientTemplate.queryForObject(queryName, user.id());
        return user.mergeLastLoginDatetime(timestamp);
    }

    /**
     * 完全修飾名を作成
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String createPath(String statementName) {
        // Gives ids like
        // "jp.solnelio.dataaccess.callcenterloginuser.LoginCallcenterUserDataAccess.reloadPasswordByUserId",
        // so moving or renaming the class changes every statement id.
        return String.format("%s.%s",LoginCallcenterUserDataAccess.class.getName(),statementName);    
    }
}

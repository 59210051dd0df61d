/*
 * Spring Security's JDBC user loading is extended so that each user row becomes a LoginEventUser
 * built from the call-center account, the shared settings and a lock check. For an unknown name it
 * may return a placeholder user instead. The base class calls loadUsersByUsername for the base
 * user and loadUserAuthorities for the roles, then createUserDetails to join them. The cast in
 * createUserDetails relies on loadUsersByUsername returning only LoginEventUser objects.
 * accountLockCount is the one threshold shared by the lock flag of found users and the placeholder
 * decision.
 */
package jp.solnelio.dataaccess.login.advertisementordercallcenter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.solnelio.model.callcenteraccount.Account;
import jp.solnelio.model.callcenteraccount.CallcenterAccountRepository;
import jp.solnelio.model.callcenterloginuser.LoginCallcenterUserRepository;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.login.lock.LoginAttemptRepository;
import jp.solnelio.model.callcenterloginuser.settings.LoginCallcenterUserSettingsRepository;
import jp.solnelio.model.callcenterloginuser.settings.Settings;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.jdbc.JdbcDaoImpl;

public class LoginJdbcDaoImpl extends JdbcDaoImpl {
    @Autowired
    private CallcenterAccountRepository accountRepository;

    @Autowired
    private LoginCallcenterUserRepository loginUserRepository;

    @Autowired
    private LoginCallcenterUserSettingsRepository settingsRepository;

    @Autowired
    private LoginAttemptRepository loginAttemptRepository;

    /**
     * アカウントロックを行うログイン試行回数.
     */
    private int accountLockCount = 0;

    @Override
    protected List<UserDetails> loadUsersByUsername(String username) {
        // Each row's user_id drives an account lookup, and the settings are read per row.
        // Credential expiry is judged from the account's password with those settings, and the
        // lock flag from the user id with accountLockCount. Authorities start empty and are joined
        // later in createUserDetails.
        List<UserDetails> users = getJdbcTemplate().query(getUsersByUsernameQuery(),
                new String[]{username}, new RowMapper<UserDetails>() {
                    @Override
                    public UserDetails mapRow(ResultSet resultSet, int rowNum) throws SQLException {
                        Integer userId = resultSet.getInt("user_id");
                        Account account = accountRepository.findById(userId);
                        Settings settings = settingsRepository.find();
                        boolean enabled = true;
                        boolean accountNonExpired = true;
                        boolean credentialsNonExpired = loginUserRepository.isCredentialsNonExpiredBy(
                                account.password(), settings);
                        boolean accountNonLocked = loginUserRepository.isUnlockedByUserId(
                                userId, accountLockCount);
                        List<GrantedAuthority> authorities = AuthorityUtils.NO_AUTHORITIES;
                        return new LoginEventUser(account, settings, enabled, accountNonExpired,
                                credentialsNonExpired, accountNonLocked, authorities);
                    }
                });
        // This check runs after the query, so a null or empty name yields an empty list whatever
        // rows were found, which the base class treats as no such user.
        if(username == null || username.isEmpty()) {
            return Collections.emptyList();
        }
        if(users != null && !users.isEmpty()) {
            return users;
        }
        // A non-empty name with no matching row falls back to the attempt-count check, which may
        // give a placeholder user.
        return createAttemptUser(username);
    }

    @Override
    protected List<GrantedAuthority> loadUserAuthorities(String username) {
        List<GrantedAuthority> authorities = getJdbcTemplate().query(
                getAuthoritiesByUsernameQuery(), new String[]{username},
                new RowMapper<GrantedAuthority>() {
                    @Override
                    public GrantedAuthority mapRow(ResultSet resultSet, int rowNum) throws SQLException {
                        String role = resultSet.getString("role");
                        return new GrantedAuthorityImpl(role);
                    }
                });
        // Any role rows win; otherwise the user gets the single "ANONYMOUS" authority, so this
        // method never returns an empty list.
        if(authorities.size() > 0) {
            return authorities;
        }
        final List<GrantedAuthority> anonymousAuthorities = new ArrayList<GrantedAuthority>();
        anonymousAuthorities.add(new GrantedAuthorityImpl("ANONYMOUS"));
        return anonymousAuthorities;
    }

    @Override
    protected UserDetails createUserDetails(String username, UserDetails userFromUserQuery,
                                            List<GrantedAuthority> combinedAuthorities) {
        // The cast holds because both paths in loadUsersByUsername build LoginEventUser instances;
        // the combined authorities are handed to that user's merge.
        return ((LoginEventUser) userFromUserQuery).merge(combinedAuthorities);
    }

    private List<UserDetails> createAttemptUser(String username) {
        Integer attemptCount = loginAttemptRepository.attemptCount(username);
        // Over the limit when the attempts exceed the threshold, as in isUnlockedByUserId. With
        // threshold 5, 7 attempts give an empty list and 3 attempts give a placeholder user.
        boolean limitOverload = accountLockCount < attemptCount;
        // ロックアウトしているユーザの場合 ログインユーザ情報を渡さない.
        if(limitOverload) {
            return Collections.emptyList();
        }
        // limitOverload is always false here, since the true case already returned the empty list.
        LoginEventUser user = new LoginEventUser(username, limitOverload);
        List<UserDetails> users = new ArrayList<UserDetails>();
        users.add(user);
        return users;
    }

    /**
     * アカウントロック閾値をセットする.
     * @param accountLockCount アカウントロック閾値
     */
    @Deprecated
    public void setAccountLockCount(int accountLockCount) {
        // The value is read by both the row mapper and createAttemptUser. While left at 0, a name
        // with one or more recorded attempts gets no placeholder, because 0 < 1.
        this.accountLockCount = accountLockCount;
    }
}

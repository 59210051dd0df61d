/*
 * Spring Security's view of a logged-in call center user, built from an Account, the login
 * settings and status flags. The two-argument constructor makes a bare user from a name and a lock
 * flag; the full constructor calls it first and then copies the account's parts. The merge methods
 * overwrite one part in place and return the same object, so reload steps can be chained. The
 * UserDetails getters return the stored fields, and the password value is read from the Password
 * object.
 */
package jp.solnelio.model.callcenterloginuser;

import java.util.Collection;
import java.util.List;

import jp.solnelio.model.callcenteraccount.Account;
import jp.solnelio.model.callcenteraccount.credential.password.Password;
import jp.solnelio.model.callcenteraccount.person.PersonName;
import jp.solnelio.model.callcenteraccount.person.mailaddress.UserMailAddress;
import jp.solnelio.model.callcenterloginuser.settings.Settings;
import jp.solnelio.model.primitive.date.TimeStamp;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * ログインしているコールセンターのユーザです。
 */
public class LoginEventUser implements UserDetails {

    private Integer id;
    private String username;
    private PersonName personName;
    private Password password;
    private UserMailAddress mailAddress;
    private TimeStamp lastLoginDatetime;
    private Settings settings;
    /**
     * enabled, accountNonExpired and credentialsNonExpired default to true, so a user built with
     * the two-argument constructor passes those three checks.
     */
    private boolean enabled = true;
    private boolean accountNonExpired = true;
    private boolean credentialsNonExpired = true;
    /**
     * No default here; both constructors set it from the inverted limitOverload flag.
     */
    private boolean accountNonLocked;
    /**
     * Starts as Spring's empty authority list, so a bare user has no roles until merge(List) or
     * the full constructor sets them.
     */
    private Collection<GrantedAuthority> authorities = AuthorityUtils.NO_AUTHORITIES;

    public LoginEventUser(Account account, Settings settings, boolean enabled, boolean accountNonExpired,
                          boolean credentialsNonExpired, boolean accountNonLocked, List<GrantedAuthority> authorities) {
        // Passing !accountNonLocked lets the other constructor invert it back, so the flag ends up
        // as given: true becomes limitOverload false, then accountNonLocked true.
        this(account.loginId(), !accountNonLocked);
        this.id = account.id();
        this.personName = account.personName();
        this.password = account.password();
        this.mailAddress = account.mailAddress();
        this.settings = settings;
        this.enabled = enabled;
        this.accountNonExpired = accountNonExpired;
        this.credentialsNonExpired = credentialsNonExpired;
        // The list reference is stored as given, so later changes to that list show through
        // getAuthorities.
        this.authorities = authorities;
    }

    public LoginEventUser(String username, boolean limitOverload) {
        this.username = username;
        // A true limitOverload marks the user as locked, so isAccountNonLocked returns false.
        this.accountNonLocked = !limitOverload;
    }

    /**
     * Each merge replaces one field on this same object and returns it, so calls can be chained
     * and nothing is copied.
     */
    public LoginEventUser merge(List<GrantedAuthority> authorities) {
        this.authorities = authorities;
        return this;
    }

    public LoginEventUser merge(Password password) {
        this.password = password;
        return this;
    }

    public LoginEventUser merge(UserMailAddress mailAddress) {
        this.mailAddress = mailAddress;
        return this;
    }

    public LoginEventUser mergeLastLoginDatetime(TimeStamp lastLoginDatetime) {
        this.lastLoginDatetime = lastLoginDatetime;
        return this;
    }

    public Integer id() {
        return id;
    }

    public PersonName personName() {
        return personName;
    }

    @Override
    public Collection<GrantedAuthority> getAuthorities() {
        return authorities;
    }

    @Override
    public String getPassword() {
        // A user built only from a name and a lock flag has no Password, so this returns null
        // instead of throwing.
        return password == null ? null : password.value();
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    @Override
    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

}

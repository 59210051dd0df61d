/*
 * Fetches the logged-in user from Spring Security's context for the current thread, and returns
 * null when no authentication is set.
 */
package jp.solnelio.model.callcenterloginuser;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Spring Security が保持するログインユーザを取り出します。
 */
public class LoginEventUserHelper {

    public static LoginEventUser getLoginUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // The cast requires the principal to be a LoginEventUser; a principal of any other type
        // throws ClassCastException.
        return authentication == null ? null : (LoginEventUser) authentication.getPrincipal();
    }

}

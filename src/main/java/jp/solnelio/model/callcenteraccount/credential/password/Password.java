/*
 * Stored password value together with its status and the time it was last changed.
 */
package jp.solnelio.model.callcenteraccount.credential.password;

import java.util.Date;

/**
 * アカウントのパスワードとその状態です。
 */
public class Password {

    private String value;
    private String status;
    private Date modifiedDatetime;

    public String value() {
        return value;
    }

    public Date modifiedDatetime() {
        return modifiedDatetime;
    }

    public boolean isAdmittedStatus() {
        // The constant comes first in equals, so a null status gives false here instead of
        // throwing; any other status makes both checks false.
        return "ADMITTED".equals(status);
    }

    public boolean isTemporaryStatus() {
        return "TEMPORARY".equals(status);
    }

}

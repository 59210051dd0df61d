/*
 * Account mail address held as one string, with no accessor.
 */
package jp.solnelio.model.callcenteraccount.person.mailaddress;

/**
 * アカウントのメールアドレスです。
 */
public class UserMailAddress {

    private String value;

}

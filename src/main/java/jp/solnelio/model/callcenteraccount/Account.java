/*
 * Read-only call center account made of an ID, a login ID, a name, a mail address and a Password
 * object. It also implements AdvertisementOrderCenterAccount, which declares no methods.
 * LoginEventUser copies these parts when it builds the logged-in user.
 */
package jp.solnelio.model.callcenteraccount;

import jp.solnelio.model.callcenteraccount.credential.password.Password;
import jp.solnelio.model.callcenteraccount.person.PersonName;
import jp.solnelio.model.callcenteraccount.person.mailaddress.UserMailAddress;
import jp.solnelio.model.companyaccount.advertisementordercenter.AdvertisementOrderCenterAccount;

/**
 * コールセンターのアカウントです。
 */
public class Account implements AdvertisementOrderCenterAccount {

    private Integer id;
    /**
     * The login ID becomes the username that LoginEventUser reports to Spring Security.
     */
    private String loginId;
    private PersonName personName;
    private UserMailAddress mailAddress;
    /**
     * The Password object carries the status and the time of the last change as well as the value.
     */
    private Password password;

    public Integer id() {
        return id;
    }

    public String loginId() {
        return loginId;
    }

    public PersonName personName() {
        return personName;
    }

    public UserMailAddress mailAddress() {
        return mailAddress;
    }

    public Password password() {
        return password;
    }

}

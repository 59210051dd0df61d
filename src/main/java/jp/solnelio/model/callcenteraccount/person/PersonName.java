/*
 * Account holder's name as one string; its string form is exactly that value.
 */
package jp.solnelio.model.callcenteraccount.person;

/**
 * アカウントの氏名です。
 */
public class PersonName {

    private String value;

    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

}

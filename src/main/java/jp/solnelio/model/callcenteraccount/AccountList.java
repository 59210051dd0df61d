/*
 * Wraps a list of call center accounts and returns the same list it holds.
 */
package jp.solnelio.model.callcenteraccount;

import java.util.ArrayList;
import java.util.List;

/**
 * コールセンターのアカウントの一覧です。
 */
public class AccountList {

    private List<Account> list;

    /**
     * Starts from a new empty ArrayList, so list() is not null and can be added to.
     */
    public AccountList() {
        this(new ArrayList<Account>());
    }

    public AccountList(List<Account> list) {
        this.list = list;
    }

    public List<Account> list() {
        return list;
    }

}

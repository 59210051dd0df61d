/*
 * Old-format export request holding an id and a login user, set at construction, with no
 * accessors.
 */
package jp.solnelio.model.advertisementorderexport.request.obsoleterequest;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;

/**
 * 旧形式の広告オーダーのエクスポート依頼です。
 */
public class Request {

    private Integer id;
    private LoginEventUser loginUser;

    public Request(Integer id, LoginEventUser loginUser) {
        this.id = id;
        this.loginUser = loginUser;
    }

}

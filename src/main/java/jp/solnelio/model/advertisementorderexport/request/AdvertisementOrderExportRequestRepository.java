/*
 * Declares export request storage: prototype builds a request for a login user, and register
 * stores a request together with its criteria.
 */
package jp.solnelio.model.advertisementorderexport.request;

import jp.solnelio.model.advertisementorderexport.request.criteria.RequestCriteria;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

/**
 * 広告オーダーのエクスポート依頼のリポジトリです。
 */
public interface AdvertisementOrderExportRequestRepository {

    Request prototype(LoginEventUser loginUser);

    void register(Request request, RequestCriteria criteria);

}

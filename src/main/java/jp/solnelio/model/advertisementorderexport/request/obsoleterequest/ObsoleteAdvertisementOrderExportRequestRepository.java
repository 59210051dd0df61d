/*
 * Has the same prototype and register contract as the current export request repository, but uses
 * the old-format Request type from this package.
 */
package jp.solnelio.model.advertisementorderexport.request.obsoleterequest;

import jp.solnelio.model.advertisementorderexport.request.criteria.RequestCriteria;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

/**
 * 旧形式の広告オーダーのエクスポート依頼のリポジトリです。
 */
public interface ObsoleteAdvertisementOrderExportRequestRepository {

    Request prototype(LoginEventUser loginUser);

    void register(Request request, RequestCriteria criteria);

}

/*
 * Declares finding, for one advertisement order, the hiring section ids and the SV user mail
 * destinations to notify.
 */
package jp.solnelio.model.advertisementorderresult.notification;

import java.util.List;

import jp.solnelio.model.mail.destination.DestinationList;

/**
 * 校正結果申請の通知対象のリポジトリです。
 */
public interface AdvertisementOrderResultNotificationTargetRepository {

    List<Integer> sectionToHireIdsByAdvertisementOrderId(Integer advertisementOrderId);

    DestinationList svUsersByAdvertisementOrderId(Integer advertisementOrderId);

}

/*
 * Looks up who should be notified about an order's proofreading result. Both queries take the
 * order id and run statements named in this class's namespace. One returns the raw list of ids,
 * and the other wraps the mapped rows in a DestinationList for mail sending. No state is kept
 * beyond the injected template.
 */
package jp.solnelio.dataaccess.advertisementorderresult.notification;

import java.util.List;

import jp.solnelio.model.advertisementorderresult.notification.AdvertisementOrderResultNotificationTargetRepository;
import jp.solnelio.model.mail.destination.DestinationList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 校正結果申請通知対象データアクセスクラス.
 *
 */
@Repository("advertisementOrderResultNotificationTargetRepository")
public class AdvertisementOrderResultNotificationTargetDataAccess implements AdvertisementOrderResultNotificationTargetRepository {

    /**
     * SqlMapクライアント.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<Integer> sectionToHireIdsByAdvertisementOrderId(Integer advertisementOrderId) {

        // Returns the statement's list directly; the unchecked return relies on the mapping
        // yielding Integer values.
        String statement = statementName("listOfSectionToHireIdByAdvertisementOrderId");
        return this.sqlMapClientTemplate.queryForList(statement, advertisementOrderId);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public DestinationList svUsersByAdvertisementOrderId(Integer advertisementOrderId) {

        String statement = statementName("listOfDestinationByAdvertisementOrderId");
        // The rows are passed to DestinationList untyped, so the mapping must produce whatever
        // element type that class expects.
        List destinations = this.sqlMapClientTemplate.queryForList(statement, advertisementOrderId);
        return new DestinationList(destinations);
    }

    /**
     * ステートメント名取得.
     * @param s ステートメント名称
     * @return ステートメント名
     */
    private String statementName(String s) {

        return String.format("%s.%s", AdvertisementOrderResultNotificationTargetDataAccess.class.getName(), s);
    }
}

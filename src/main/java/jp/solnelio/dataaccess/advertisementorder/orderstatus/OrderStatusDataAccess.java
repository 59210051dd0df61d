/*
 * Reads every order status with the "listAll" statement, namespaced by this class's fully
 * qualified name, and wraps the rows in an OrderStatusList.
 */
package jp.solnelio.dataaccess.advertisementorder.orderstatus;

import java.util.List;

import jp.solnelio.model.advertisementorder.orderstatus.OrderStatusList;
import jp.solnelio.model.advertisementorder.orderstatus.OrderStatusRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("orderStatusRepository")
public class OrderStatusDataAccess implements OrderStatusRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public OrderStatusList listAll() {
        // The statement takes no parameter, so any ordering or filtering of statuses is defined
        // only in the SQL map.
        List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listAll");
        return new OrderStatusList(list);
    }

}

/*
 * Fetches the values used in advertisement-order notifications by passing the whole
 * AdvertisementOrder to the "findByAdvertisementOrder" statement and casting its single result to
 * AdvertisementOrderParameter.
 */
package jp.solnelio.dataaccess.advertisementorder.notification.parameter;

import jp.solnelio.model.advertisementorder.AdvertisementOrder;
import jp.solnelio.model.advertisementorder.notification.parameter.AdvertisementOrderParameter;
import jp.solnelio.model.advertisementorder.notification.parameter.AdvertisementOrderParameterRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertisementOrderParameterRepository")
public class AdvertisementOrderParameterDataAccess implements AdvertisementOrderParameterRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public AdvertisementOrderParameter findBy(AdvertisementOrder advertisementOrder) {
		// The order object itself is the statement parameter, so the SQL map reads whichever order
		// properties it needs. A statement that starts using another property needs no change
		// here.
		return (AdvertisementOrderParameter) sqlMapClientTemplate.queryForObject(getClass().getName()
				+ ".findByAdvertisementOrder", advertisementOrder);
	}

}

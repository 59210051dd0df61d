/*
 * Stores the operational note of an advertisement order. register runs the "register" insert and
 * modify runs the "modify" update, and each passes the whole AdvertisementOrder as the parameter.
 */
package jp.solnelio.dataaccess.advertisementorder.operationalnote;

import jp.solnelio.model.advertisementorder.AdvertisementOrder;
import jp.solnelio.model.advertisementorder.operationalnote.OperationalNoteRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("operationalNoteRepository")
public class OperationalNoteDataAccess implements OperationalNoteRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public void register(AdvertisementOrder advertisementOrder) {
		// Whatever the insert returns is discarded.
		sqlMapClientTemplate.insert(getClass().getName() + ".register", advertisementOrder);
	}

	@Override
	public void modify(AdvertisementOrder advertisementOrder) {
		// The updated row count is not returned, so the caller is not told how many rows changed.
		sqlMapClientTemplate.update(getClass().getName() + ".modify", advertisementOrder);
	}

}

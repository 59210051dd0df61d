/*
 * Fetches every merit row through the statement named after this class plus ".listAll" and returns
 * them wrapped in a MeritList, registered as the jobOfferMeritRepository bean.
 */
package jp.solnelio.dataaccess.joboffer.merit;

import java.util.List;

import jp.solnelio.model.joboffer.job.merit.MeritList;
import jp.solnelio.model.joboffer.job.merit.MeritRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 求人優位点データアクセスクラス。
 */
@Repository("jobOfferMeritRepository")
public class MeritDataAccess implements MeritRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.job.merit.MeritRepository#listAll()
	 */
	@SuppressWarnings("unchecked")
	public MeritList listAll() {
		// Raw List: the row type is fixed by the SQL map, not checked here.
		List list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
		return new MeritList(list);
	}

}

/*
 * Loads every workplace group with one iBATIS statement, named by this class's runtime name plus
 * ".listAll", and wraps the raw rows in a WorkplaceGroupList.
 */
package jp.solnelio.dataaccess.workplace.workplacegroup;

import java.util.List;

import jp.solnelio.model.workplace.workplacegroup.WorkplaceGroupList;
import jp.solnelio.model.workplace.workplacegroup.WorkplaceGroupRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("workplaceGroupRepository")
public class WorkplaceGroupDataAccess implements WorkplaceGroupRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * The raw-type warning is suppressed because queryForList returns an untyped List, which goes
	 * straight to the constructor.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public WorkplaceGroupList listAll() {
		List gs = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
		return new WorkplaceGroupList(gs);
	}
}

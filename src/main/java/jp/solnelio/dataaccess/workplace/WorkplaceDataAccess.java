/*
 * Reads workplaces through iBATIS mapped statements. Each method runs the statement named by this
 * class's runtime name plus a suffix. The list methods wrap the raw rows in a WorkplaceList.
 */
package jp.solnelio.dataaccess.workplace;

import java.util.List;

import jp.solnelio.model.workplace.Workplace;
import jp.solnelio.model.workplace.WorkplaceList;
import jp.solnelio.model.workplace.WorkplaceRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Spring exposes this as the WorkplaceRepository under the bean name workplaceRepository.
 */
@Repository("workplaceRepository")
public class WorkplaceDataAccess implements WorkplaceRepository {
	
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public Workplace findById(Integer workplaceId) {
		// The statement id is, for example,
		// "jp.solnelio.dataaccess.workplace.WorkplaceDataAccess.findById"; a subclass would move
		// it to its own namespace. The result is null when no row matches.
		return (Workplace)sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findById",workplaceId);
	}

	@Override
	public WorkplaceList listAll() {
		List list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
		return new WorkplaceList(list);
	}

	@Override
	public WorkplaceList listByFreewordForMap(String freeword) {
		List list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listByFreewordForMap", freeword);
		return new WorkplaceList(list);
	}

	@Override
	public WorkplaceList listBySectionToHireId(Integer hireSectionId) {
		List list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listBySectionToHireId", hireSectionId);
		return new WorkplaceList(list);
	}

}

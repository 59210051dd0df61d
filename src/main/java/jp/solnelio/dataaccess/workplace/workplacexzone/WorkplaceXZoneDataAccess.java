/*
 * Looks up a workplace's prefecture code through one iBATIS statement keyed by workplace id.
 */
package jp.solnelio.dataaccess.workplace.workplacexzone;

import jp.solnelio.model.workplace.workplacexzone.WorkplaceXZoneRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("workplaceXZoneRepository")
public class WorkplaceXZoneDataAccess implements WorkplaceXZoneRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public String findPrefectureCodeByWorkplaceId(Integer workplaceId) {
		// The statement id is this class's runtime name plus ".findPrefectureCodeByWorkplaceId",
		// and the result is null when no row matches.
		return (String)sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findPrefectureCodeByWorkplaceId", workplaceId);
	}

}

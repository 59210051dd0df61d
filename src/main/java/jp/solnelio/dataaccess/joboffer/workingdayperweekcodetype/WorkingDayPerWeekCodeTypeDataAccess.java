/*
 * Returns all weekly working-day code types: the statement "<class name>.listAll" runs with no
 * parameter and its rows are wrapped in a WorkingDayPerWeekCodeTypeList, bean name
 * workingDayPerWeekCodeTypeRepository.
 */
package jp.solnelio.dataaccess.joboffer.workingdayperweekcodetype;

import java.util.List;

import jp.solnelio.model.joboffer.recruitment.workingdayperweekcodetype.WorkingDayPerWeekCodeTypeList;
import jp.solnelio.model.joboffer.recruitment.workingdayperweekcodetype.WorkingDayPerWeekCodeTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 週あたり勤務日数データアクセスクラス。
 */
@Repository("workingDayPerWeekCodeTypeRepository")
public class WorkingDayPerWeekCodeTypeDataAccess implements WorkingDayPerWeekCodeTypeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.workingdayperweekcodetype.WorkingDayPerWeekCodeTypeRepository#listAll()
	 */
	@SuppressWarnings("unchecked")
	public WorkingDayPerWeekCodeTypeList listAll() {
		// queryForList returns an empty list rather than null when the table has no rows, so the
		// wrapper gets a list even then.
		List wdpwts = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
		return new WorkingDayPerWeekCodeTypeList(wdpwts);
	}

}

/*
 * Loads the complete list of status types for sections to hire through one iBATIS statement. The
 * statement id is derived from this class's fully qualified name, and the rows are wrapped
 * unchanged in a SectionToHireOpeningStatusTypeList. No parameter or filter is passed.
 */
package jp.solnelio.dataaccess.hiringprocess.hiring.sectiontohireopeningstatustype;

import java.util.List;

import jp.solnelio.model.hiringprocess.hiring.sectiontohireopeningstatustype.SectionToHireOpeningStatusTypeList;
import jp.solnelio.model.hiringprocess.hiring.sectiontohireopeningstatustype.SectionToHireOpeningStatusTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 掲載部数選考ステータス種別情報DataAccessクラス
 */
@Repository("sectionToHireOpeningStatusTypeRepository")
public class SectionToHireOpeningStatusTypeDataAccess implements SectionToHireOpeningStatusTypeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SectionToHireOpeningStatusTypeList listAll() {
		String statementId = statementName("listAll");
		// queryForList returns a raw List of whatever the mapped statement produces, so the
		// unchecked warning is suppressed and the element type rests on the SQL map.
		List statusTypes = sqlMapClientTemplate.queryForList(statementId);
		return new SectionToHireOpeningStatusTypeList(statusTypes);
	}

	/**
	 * SQL StatementName を返す
	 * 
	 * @param name SQLマップファイルのステートメント名
	 * @return SQL StatemebtName
	 */
	private String statementName(String name) {
		// The SQL map namespace must equal this class's fully qualified name; moving or renaming
		// the class breaks the lookup.
		return String.format("%s.%s", SectionToHireOpeningStatusTypeDataAccess.class.getName(), name);
	}
}

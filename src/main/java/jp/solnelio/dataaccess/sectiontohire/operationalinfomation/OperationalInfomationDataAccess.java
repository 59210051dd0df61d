/*
 * Loads the full operational information list with one parameterless statement and wraps the raw,
 * untyped result in OperationalInfomationList.
 */
package jp.solnelio.dataaccess.sectiontohire.operationalinfomation;

import java.util.List;

import jp.solnelio.model.sectiontohire.operationalinfomation.OperationalInfomationList;
import jp.solnelio.model.sectiontohire.operationalinfomation.OperationalInfomationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Implementation of {@link OperationalInfomationRepository} by
 * <i>iBATIS<i>.
 *
 */
@Repository("operationaInfomationRepository")
public class OperationalInfomationDataAccess implements OperationalInfomationRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/* (非 Javadoc)
	 * @see jp.solnelio.model.sectiontohire.operationalinfomation.OperationalInfomationRepository#listOf()
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public OperationalInfomationList listOf() {
		// The id is built from getClass(), the runtime class, so a subclass would look up a
		// different statement; the SQL map id must be this class's name followed by .listOf.
		String statementName = getClass().getName() + ".listOf";
		List operationalInfomations = this.sqlMapClientTemplate.queryForList(statementName);
		return new OperationalInfomationList(operationalInfomations);
	}

}

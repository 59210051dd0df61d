/*
 * Looks up the company id through an iBATIS SQL map, building the statement id from this class's
 * name and running it as a single-row query on the Spring-injected template.
 */
package jp.solnelio.dataaccess.jobscheduler;

import jp.solnelio.model.jobscheduler.JobSchedulerRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("jobSchedulerRepository")
public class JobSchedulerDataAccess implements JobSchedulerRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	
	@Override
	public Integer companyId() {
		String statementId = this.statementName("findCompanyId");
		// No parameter object is passed, and the result is cast to Integer, so the mapped
		// statement must return one integer-typed value.
		return (Integer) sqlMapClientTemplate.queryForObject(statementId);
	}
	
	/**
	 * Ids take this class's full name as namespace, e.g.
	 * jp.solnelio.dataaccess.jobscheduler.JobSchedulerDataAccess.findCompanyId, so the SQL map must
	 * match.
	 */
	private String statementName(String name) {
		return String.format("%s.%s",
				JobSchedulerDataAccess.class.getName(),name);
	}

}

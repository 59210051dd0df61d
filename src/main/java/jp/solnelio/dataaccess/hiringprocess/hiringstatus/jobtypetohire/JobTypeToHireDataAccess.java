/*
 * Reads hiring-status records, each giving the number to hire for a job type, through iBATIS
 * statements namespaced by this class's name. It offers single-record lookups by record id or by
 * job offer id, the full list, and a getId query that takes no parameter. Every method builds its
 * statement id with statementName and hands the result straight back.
 */
package jp.solnelio.dataaccess.hiringprocess.hiringstatus.jobtypetohire;

import java.util.List;

import jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire.JobTypeToHire;
import jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire.JobTypeToHireList;
import jp.solnelio.model.hiringprocess.hiringstatus.jobtypetohire.JobTypeToHireRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 採用状況（採用人数）情報 DataAccessクラス
 */
@Repository("jobTypeToHireRepository")
public class JobTypeToHireDataAccess implements JobTypeToHireRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getId() {
		String statementId = statementName("getId");
		// The statement takes no parameter, and its single value is cast to Integer, so the mapped
		// SQL must return an integer column.
		return (Integer) sqlMapClientTemplate.queryForObject(statementId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JobTypeToHire findById(Integer jobTypeToHireId) {
		String statementId = statementName("findById");
		// queryForObject yields one row mapped to JobTypeToHire, or null when nothing matches;
		// callers must handle the null.
		return (JobTypeToHire) sqlMapClientTemplate.queryForObject(statementId, jobTypeToHireId);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public JobTypeToHireList listAll() {
		String statementId = statementName("listAll");
		// Every row is returned, unfiltered, and wrapped in a JobTypeToHireList.
		List<JobTypeToHire> jobTypesToHire = sqlMapClientTemplate.queryForList(statementId);
		return new JobTypeToHireList(jobTypesToHire);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JobTypeToHire findByJobOfferId(Integer jobOfferId) {
		String statementId = statementName("findByJobOfferId");
		// Same single-row contract as findById, but the key is a job offer id, so the mapped SQL
		// must match at most one record per offer.
		return (JobTypeToHire) sqlMapClientTemplate.queryForObject(statementId, jobOfferId);
	}

	/**
	 * SQL StatementName を返す
	 * 
	 * @param name SQLマップファイルのステートメント名
	 * @return SQL StatemebtName
	 */
	private String statementName(String name) {
		return String.format("%s.%s", JobTypeToHireDataAccess.class.getName(), name);
	}
}

/*
 * Looks up job types for job offers: listAll wraps every row from the "<class name>.listAll"
 * statement in a JobTypeList, and findByCode fetches a single JobType by its code string.
 */
package jp.solnelio.dataaccess.joboffer.jobtype;

import java.util.List;

import jp.solnelio.model.joboffer.recruitment.jobtype.JobType;
import jp.solnelio.model.joboffer.recruitment.jobtype.JobTypeList;
import jp.solnelio.model.joboffer.recruitment.jobtype.JobTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * JobTypeデータアクセスクラス。
 */
@Repository("jobOfferJobTypeRepository")
public class JobTypeDataAccess implements JobTypeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.jobtype.JobTypeRepository#listAll()
	 */
	@SuppressWarnings("unchecked")
	public JobTypeList listAll() {
		// The cast only fixes the generic type; the element type comes from the result map of the
		// statement.
		List<JobType> list = (List<JobType>) sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
		return new JobTypeList(list);
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.jobtype.JobTypeRepository#findByCode(java.lang.String)
	 */
	@Override
	public JobType findByCode(String code) {
		// Gives null when no job type has this code; more than one matching row makes iBATIS
		// throw.
		return (JobType) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findByCode", code);
	}

}

/*
 * Loads every adoption number plan row through a single parameterless statement and wraps the raw
 * result list in an AdoptionNumberPlanList.
 */
package jp.solnelio.dataaccess.joboffer.adoptionnumberplan;

import java.util.List;

import jp.solnelio.model.joboffer.recruitment.adoptionNumberPlan.AdoptionNumberPlanList;
import jp.solnelio.model.joboffer.recruitment.adoptionNumberPlan.AdoptionNumberPlanRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("adoptionNumberPlanRepository")
public class AdoptionNumberPlanDataAccess implements AdoptionNumberPlanRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	public AdoptionNumberPlanList listAll() {
		List list;
		// The statement id is the runtime class name plus ".listAll", so the SQL map must declare
		// it under that namespace.
		list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listAll");
		return new AdoptionNumberPlanList(list);
	}

}

/*
 * Reads and writes the cassette income option of a job offer through iBATIS statements whose ids
 * are this class name plus the method name. Two lookup methods turn code tables for training
 * period units and additions into ordered maps, findByJobOfferId loads one income record, and
 * modify writes one back using the job offer id and the record together.
 */
package jp.solnelio.dataaccess.joboffer.income.cassette;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncome;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncomeRepository;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.TrainingPeriodAddition;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.TrainingPeriodUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * カセットオプション収入データアクセスクラス。
 */
@Repository("cassetteIncomeRepository")
public class CassetteIncomeDataAccess implements CassetteIncomeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncomeRepository#findTrainingPeriodUnitMap()
	 */
	@SuppressWarnings("unchecked")
	public Map<String,String> findTrainingPeriodUnitMap() {
		// Each row maps to a TrainingPeriodUnit; its type becomes the key and its name the value.
		List<TrainingPeriodUnit> tpu = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".findTrainingPeriodUnitMap");
		// LinkedHashMap keeps keys in the order the query returns them; a repeated type keeps its
		// first position but takes the later name, e.g. rows (A,x),(B,y),(A,z) give {A=z, B=y}.
		Map<String,String> map = new LinkedHashMap<String,String>();
		for(TrainingPeriodUnit u : tpu) {
			map.put(u.getType(), u.getName());
		}
		return map;
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncomeRepository#findTrainingPeriodAdditionMap()
	 */
	@SuppressWarnings("unchecked")
	public Map<Integer,String> findTrainingPeriodAdditionMap() {
		// Same pattern keyed by the integer id; an empty result gives an empty map, not null.
		List<TrainingPeriodAddition> tpa = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".findTrainingPeriodAdditionMap");
		Map<Integer,String> map = new LinkedHashMap<Integer,String>();
		for(TrainingPeriodAddition a : tpa) {
			map.put(a.getId(), a.getValue());
		}
		return map;
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncomeRepository#findByJobOfferId(java.lang.Integer)
	 */
	@Override
	public CassetteIncome findByJobOfferId(Integer jobOfferId) {
		// Returns null when no row matches the job offer id; iBATIS rejects a result of more than
		// one row.
		return (CassetteIncome) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findByJobOfferId", jobOfferId);
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncomeRepository#modify(java.lang.Integer, jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette.CassetteIncome)
	 */
	@Override
	public void modify(Integer jobOfferId, CassetteIncome cassetteIncome) {
		// The SQL map reads the two values by the keys jobOfferId and cassetteIncome, so these
		// names must match the mapped statement.
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("jobOfferId", jobOfferId);
		param.put("cassetteIncome", cassetteIncome);
		// The mapped modify statement runs through insert, so what it changes is defined entirely
		// in the SQL map.
		sqlMapClientTemplate.insert(this.getClass().getName() + ".modify", param);

	}

}

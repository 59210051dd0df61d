/*
 * Reads and writes the cassette treatment option of a job offer, made of a main record plus link
 * rows joining it to treatment entries. Reads go through statements named after this class: an id
 * query, the treatment list, traffic expense codes turned into an ordered map, and the record for
 * one job offer. modify updates the main record, then rebuilds the link rows from the record's
 * treatment list, so the record passed in needs its id and treatment list set.
 */
package jp.solnelio.dataaccess.joboffer.treatment.cassette;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatmentRepository;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.TrafficExpenses;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.Treatment;
import jp.solnelio.model.joboffer.recruitment.treatment.cassette.TreatmentList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * カセットオプション待遇情報データアクセスクラス。
 */
@Repository("cassetteTreatmentRepository")
public class CassetteTreatmentDataAccess implements CassetteTreatmentRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * CassetteTreatmentオブジェクトのIDを取得する。
	 * @return id
	 */
	public Integer getId() {
		// Runs the parameterless getId statement; the value returned depends only on that SQL, and
		// no row gives null.
		return (Integer) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".getId");
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatmentRepository#treatmentList()
	 */
	@SuppressWarnings("unchecked")
	public TreatmentList treatmentList() {
		// Wraps the rows from the treatmentList statement in a TreatmentList; an empty result
		// gives a list with no treatments.
		List<Treatment> tList = (List<Treatment>) sqlMapClientTemplate.queryForList(this.getClass().getName() + ".treatmentList");
		return new TreatmentList(tList);
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatmentRepository#findTrafficExpensesMap()
	 */
	@SuppressWarnings("unchecked")
	public Map<String,String> findTrafficExpensesMap() {
		List<TrafficExpenses> tExpenses = (List<TrafficExpenses>) sqlMapClientTemplate.queryForList(this.getClass().getName() + ".findTrafficExpensesMap");
		// Insertion order follows the query; a duplicate type keeps its first position but ends
		// with the last name seen.
		Map<String,String> teMap = new LinkedHashMap<String,String>();
		for(TrafficExpenses e : tExpenses) {
			teMap.put(e.getType(), e.getName());
		}
		return teMap;
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatmentRepository#findByJobOfferId(java.lang.Integer)
	 */
	@Override
	public CassetteTreatment findByJobOfferId(Integer jobOfferId) {
		// Returns null when the job offer has no cassette treatment row.
		return (CassetteTreatment) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findByJobOfferId", jobOfferId);
	}

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatmentRepository#modify(java.lang.Integer, jp.solnelio.model.joboffer.recruitment.treatment.cassette.CassetteTreatment)
	 */
	@Override
	public void modify(Integer jobOfferId, CassetteTreatment cassetteTreatment) {
		Map<String,Object> param = new HashMap<String,Object>();

		// CassetteTreatmentを修正
		param.put("jobOfferId", jobOfferId);
		param.put("cassetteTreatment", cassetteTreatment);
		// The main row is addressed by jobOfferId, while the link rows below use
		// cassetteTreatment.getId(), so both must refer to the same record.
		sqlMapClientTemplate.update(this.getClass().getName() + ".modify", param);

		// CassetteTreatmentX待遇テーブルを修正
		TreatmentList treatmentList = cassetteTreatment.getTreatmentList();
		// 一度削除
		sqlMapClientTemplate.delete(this.getClass().getName() + ".deleteCassetteTreatmentXTreatment", cassetteTreatment.getId());
		// 一件ずつ登録
		for(Treatment t : treatmentList.getTreatments()) {
			if(t.getExistence().isExist()) {			// 存在フラグが真の場合のみ登録
				param.clear();
				// A new map per insert keeps each call's parameters apart from those of the
				// earlier update.
				param = new HashMap<String,Object>();

				// Each link row pairs the cassette treatment id with one Treatment, whose fields
				// the registering statement reads.
				param.put("cassetteTreatmentId", cassetteTreatment.getId());
				param.put("treatment", t);
				sqlMapClientTemplate.insert(this.getClass().getName() + ".registerCassetteTreatmentXTreatment", param);
			}
		}
	}
}

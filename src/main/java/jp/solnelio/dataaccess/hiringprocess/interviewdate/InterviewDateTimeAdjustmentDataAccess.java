/*
 * Records, once per candidate, the event that the candidate's interview date and time have been
 * adjusted. adjusted first queries whether that event already exists and inserts it only when it
 * does not. Both statement ids are namespaced by this class's name.
 */
package jp.solnelio.dataaccess.hiringprocess.interviewdate;

import jp.solnelio.model.hiringprocess.interviewdate.InterviewDateTimeAdjustmentRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 面接日時調整DataAcessクラス
 * 
 */
@Repository("interviewDateTimeAdjustmentRepository")
public class InterviewDateTimeAdjustmentDataAccess implements InterviewDateTimeAdjustmentRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void adjusted(Integer candidateId) {
		// This check makes adjusted idempotent: calling it twice for the same candidate inserts
		// the event only once.
		if (isAdjusted(candidateId)) {
			return;
		}

		sqlMapClientTemplate.insert(statementName("registerAdjustedInterviewScheduleEvent"), candidateId);
	}

	/**
	 * 求職者の面接日時調整が済んでいるかを判定する
	 * 
	 * @param candidateId 求職者ID
	 * @return 済んでいるかの真偽値
	 */
	private boolean isAdjusted(Integer candidateId) {
		// The result is unboxed from Boolean, so the mapped statement must return exactly one true
		// or false value for every candidate id.
		return (Boolean) sqlMapClientTemplate.queryForObject(statementName("adjustedInterviewDateTimeCandidate"), candidateId);
	}

	/**
	 * SQL StatementName を返す
	 * 
	 * @param name SQLマップファイルのステートメント名
	 * @return SQL StatemebtName
	 */
	private String statementName(String name) {
		return String.format("%s.%s", InterviewDateTimeAdjustmentDataAccess.class.getName(), name);
	}
}

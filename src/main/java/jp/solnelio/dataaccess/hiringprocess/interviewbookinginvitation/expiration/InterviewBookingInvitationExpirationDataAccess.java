/*
 * Reads one configured number, the day count for the interview-booking invitation mail limit,
 * through a single parameterless iBATIS statement. The statement id is built from this class's
 * fully qualified name, and the value is returned as an Integer.
 */
package jp.solnelio.dataaccess.hiringprocess.interviewbookinginvitation.expiration;

import jp.solnelio.model.hiringprocess.interviewbookinginvitation.expiration.InterviewBookingInvitationExpirationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 面接予約招待有効期間DataAccessクラス
 */
@Repository("interviewBookingInvitationExpirationRepository")
public class InterviewBookingInvitationExpirationDataAccess implements InterviewBookingInvitationExpirationRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer mailLimitDayCount() {
		String statementId = statementName("mailLimitDayCount");
		// The result is cast straight to Integer, so the mapped statement must return a single
		// integer column.
		return (Integer) sqlMapClientTemplate.queryForObject(statementId);
	}

	/**
	 * SQL StatementName を返す
	 * 
	 * @param name SQLマップファイルのステートメント名
	 * @return SQL StatemebtName
	 */
	private String statementName(String name) {
		return String.format("%s.%s", InterviewBookingInvitationExpirationDataAccess.class.getName(), name);
	}}

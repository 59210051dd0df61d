/*
 * Fetches the SentMail for a selection event with one iBATIS mapped statement, passing the event
 * id as the parameter and casting the mapped row; when no row matches, queryForObject yields null.
 */
package jp.solnelio.dataaccess.selectionhistory.mail.sentmail;

import jp.solnelio.model.selectionhistory.mail.sentmail.SentMail;
import jp.solnelio.model.selectionhistory.mail.sentmail.SentMailRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("sentMailRepository")
public class SentMailDataAccess implements SentMailRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public SentMail findBySelectionEventId(Integer selectionEventId) {
		String statement = statementName("findBySelecionEventId");
		return (SentMail) sqlMapClientTemplate.queryForObject(statement, selectionEventId);
	}

	/**
	 * Joins this class's fully qualified name and the id with a dot, so the SQL map namespace must
	 * equal that name and the id passed in must match exactly.
	 */
	private String statementName(String statementName) {
		return String.format("%s.%s", SentMailDataAccess.class.getName(), statementName);
	}

}

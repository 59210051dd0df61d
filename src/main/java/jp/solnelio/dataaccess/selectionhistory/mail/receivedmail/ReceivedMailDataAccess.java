/*
 * Looks up a single ReceivedMail for a selection event through two iBATIS mapped statements that
 * differ only in statement id. Each finder passes the event id as the sole parameter and casts the
 * mapped result; when no row matches, queryForObject yields null.
 */
package jp.solnelio.dataaccess.selectionhistory.mail.receivedmail;

import jp.solnelio.model.selectionhistory.mail.receivedmail.ReceivedMail;
import jp.solnelio.model.selectionhistory.mail.receivedmail.ReceivedMailRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("receivedMailRepository")
public class ReceivedMailDataAccess implements ReceivedMailRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public ReceivedMail findBySelectionEventIdForHeadquarterMail(Integer selectionEventId) {
		String stmt = statementName("findBySelectionEventIdForHeadquarterMail");
		return (ReceivedMail) sqlMapClientTemplate.queryForObject(stmt, selectionEventId);
	}

	@Override
	public ReceivedMail findBySelectionEventIdForSectionToHireMail(Integer selectionEventId) {
		String stmt = statementName("findBySelectionEventIdForSectionToHireMail");
		return (ReceivedMail) sqlMapClientTemplate.queryForObject(stmt, selectionEventId);
	}

	/**
	 * Prefixes the statement id with this class's fully qualified name, so
	 * "findBySelectionEventIdForHeadquarterMail" becomes
	 * "jp.solnelio.dataaccess.selectionhistory.mail.receivedmail.ReceivedMailDataAccess.findBySelectionEventIdForHeadquarterMail",
	 * which the SQL map must declare.
	 */
	private String statementName(String statementName) {
		return String.format("%s.%s", ReceivedMailDataAccess.class.getName(), statementName);
	}

}

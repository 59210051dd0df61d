/*
 * Reads the full list of notification destination addresses from the statement ListAll, with no
 * parameter, namespaced by the runtime class name.
 */
package jp.solnelio.dataaccess.selectionhistory.notification;

import java.util.List;

import jp.solnelio.model.primitive.MailAddress;
import jp.solnelio.model.selectionhistory.notification.CandidateEscalationNotificationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("candidateEscalationNotificationRepository")
public class CandidateEscalationNotificationDataAccess implements CandidateEscalationNotificationRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@SuppressWarnings("unchecked")
	@Override
	public List<MailAddress> distinationMailAddresses() {
		// getClass() gives the runtime class, so a subclass would change the namespace; the
		// unchecked cast relies on the SQL map producing MailAddress results.
		return (List<MailAddress>) sqlMapClientTemplate.queryForList(this.getClass().getName() + ".ListAll");
	}

}

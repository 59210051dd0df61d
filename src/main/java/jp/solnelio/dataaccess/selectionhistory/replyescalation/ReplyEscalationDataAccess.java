/*
 * Stores reply escalations and resolves escalation ids. register first records the reply's
 * selection event through SelectionHistoryRepository, then inserts the reply row linked to the
 * escalation id from the event that registration returned, so the two writes must keep this order.
 * escalationId looks up the escalation of a selection event, and rootEscalationId asks the map for
 * an escalation's root, falling back to the given id.
 */
package jp.solnelio.dataaccess.selectionhistory.replyescalation;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.selectionhistory.SelectionEvent;
import jp.solnelio.model.selectionhistory.SelectionHistoryRepository;
import jp.solnelio.model.selectionhistory.replyescalation.ReplyEscalation;
import jp.solnelio.model.selectionhistory.replyescalation.ReplyEscalationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("selectionHistoryReplyEscalationRepository")
public class ReplyEscalationDataAccess implements ReplyEscalationRepository {

	@Autowired
	private SelectionHistoryRepository selectionHistoryRepository;

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public void register(Integer candidateId, ReplyEscalation replyEscalation) {
		// The returned SelectionEvent, not the one inside replyEscalation, supplies the escalation
		// id used by the insert below.
		SelectionEvent selectionEvent = selectionHistoryRepository.register(
				candidateId, replyEscalation.selectionEvent());

		// The id and the whole ReplyEscalation travel in one map, so the mapped insert reads them
		// by these two keys.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("escalationId", selectionEvent.escalation().id());
		param.put("replyEscalation", replyEscalation);

		sqlMapClientTemplate.insert(statementName("registerReplyEscalation"), param);
	}

	@Override
	public Integer escalationId(Integer selectionEventId) {
		return (Integer) sqlMapClientTemplate.queryForObject(statementName("escalationIdBySelectionEventId"), selectionEventId);
	}

	@Override
	public Integer rootEscalationId(Integer escalationId) {
		Integer rootEscalationId = (Integer) sqlMapClientTemplate.queryForObject(statementName("rootEscalationIdByEscalationId"), escalationId);

		// A null result means no root was found, so the escalation counts as its own root; for
		// example, id 7 with no root row returns 7.
		if (rootEscalationId == null) return escalationId;

		return rootEscalationId;
	}

	private String statementName(String statementName) {
		return String.format("%s.%s", ReplyEscalationDataAccess.class.getName(), statementName);
	}

}

/*
 * Builds free-word-filtered selection lists of workplaces from iBATIS statements in this class's
 * fixed namespace. listOfOpen returns only the rows of the open-workplace query.
 * listWithSpecifiedWorkPlace runs the same query, then looks up the specified workplace as a
 * closed one and prepends that row when found.
 */
package jp.solnelio.dataaccess.workplace.workplaceselection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.workplace.workplaceselection.Workplace;
import jp.solnelio.model.workplace.workplaceselection.WorkplaceSelection;
import jp.solnelio.model.workplace.workplaceselection.WorkplaceSelectionRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("workplaceSelectionRepository")
public class WorkplaceSelectionDataAccess implements WorkplaceSelectionRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	
	@Override
	public WorkplaceSelection listOfOpen(String freeword) {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<Workplace> items = sqlMapClientTemplate.queryForList(statementName("listOfOpenByFreeword"), freeword);
		return new WorkplaceSelection(items);
	}

	/**
	 * Lists the open workplaces; if the specified workplace is closed,
	 * it is put at the head of the list.
	 */
	@Override
	public WorkplaceSelection listWithSpecifiedWorkPlace(
			Integer specifiedWorkplaceId, String freeword) {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<Workplace> items = sqlMapClientTemplate.queryForList(statementName("listOfOpenByFreeword"), freeword);
		// The closed lookup is also filtered by the freeword, so a closed specified workplace that
		// does not match it is left out.
		Workplace closedWorkplace = findClosedWorkplaceById(specifiedWorkplaceId, freeword);
		if(closedWorkplace == null) {
			return new WorkplaceSelection(items);
		}
		// For example, open rows [A, B] and a closed match C give [C, A, B].
		items.add(0, closedWorkplace);
		return new WorkplaceSelection(items);
	}
	
	private Workplace findClosedWorkplaceById(
			Integer specifiedWorkplaceId, String freeword) {
		// These keys must match the parameter names that the mapped statement uses.
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("workplaceId", specifiedWorkplaceId);
		p.put("freeword", freeword);
		return (Workplace)sqlMapClientTemplate.queryForObject(statementName("findClosedWorkplaceById"), p);
	}
	
	private String statementName(String statementName) {
		// The literal class, not getClass(), keeps subclasses on this namespace, e.g.
		// "jp.solnelio.dataaccess.workplace.workplaceselection.WorkplaceSelectionDataAccess.listOfOpenByFreeword".
		return String.format("%s.%s", WorkplaceSelectionDataAccess.class.getName(), statementName);
	}

}

/*
 * Looks up current employment types through named iBATIS statements run by a Spring
 * SqlMapClientTemplate, either one by id or all of them as an id-to-label map for selection.
 * statementName builds each statement id from the class's fully qualified name plus a method-style
 * suffix.
 */
package jp.solnelio.dataaccess.applicant.entry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.applicant.entry.CurrentEmploymentType;
import jp.solnelio.model.applicant.entry.CurrentEmploymentTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("currentEmploymentTypeRepository")
public class CurrentEmploymentTypeDataAccess implements CurrentEmploymentTypeRepository {
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/** {@inheritDoc} */
	public CurrentEmploymentType findById(int currentEmploymentTypeID) {
		final String scopedNameOfStatemant = statementName("findById");

		return (CurrentEmploymentType)sqlMapClientTemplate.queryForObject(scopedNameOfStatemant, currentEmploymentTypeID);
	}

	/** {@inheritDoc} */
	public Map<Integer, String> idAndNames() {
		final String nameOfStatemant = statementName("idAndNames");

		// The boolean true is passed as the statement's parameter object, and the SQL map decides
		// how it filters the rows.
		final boolean SHOULD_DISPLAY = true;
		List<CurrentEmploymentType> currentEmploymentTypes = sqlMapClientTemplate.queryForList(nameOfStatemant, SHOULD_DISPLAY);

		Map<Integer, String> currentEmploymentTypesMap = new LinkedHashMap<Integer, String>();
		
		// Put first, so the key 0 label heads the LinkedHashMap, ahead of the rows kept in query
		// order.
		currentEmploymentTypesMap.put(0, "\u672a\u9078\u629e");
		
		for (CurrentEmploymentType currentEmploymentType : currentEmploymentTypes) {
			currentEmploymentTypesMap.put(currentEmploymentType.getId(), currentEmploymentType.getCurrentEmploymentType());
		}

		return currentEmploymentTypesMap;
	}

	/**
	 * Ids look like
	 * "jp.solnelio.dataaccess.applicant.entry.CurrentEmploymentTypeDataAccess.idAndNames", so
	 * moving or renaming the class changes all of them.
	 */
	private String statementName(String methodName) {
		final String scopedNameOfNameSpace = CurrentEmploymentTypeDataAccess.class.getName();

		return String.format("%s.%s", scopedNameOfNameSpace, methodName);
	}
}

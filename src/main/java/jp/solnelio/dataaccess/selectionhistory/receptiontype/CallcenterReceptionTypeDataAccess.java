/*
 * Fetches call-center reception types from the SQL map and wraps each raw result list in a
 * CallcenterReceptionTypeList. listOf runs an unfiltered statement, while listBy narrows the
 * result by contact person type and direction type, passed together as a named parameter map. Both
 * build their statement ids through statementName.
 */
package jp.solnelio.dataaccess.selectionhistory.receptiontype;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.selectionhistory.contactperson.ContactPersonType;
import jp.solnelio.model.selectionhistory.contactperson.DirectionType;
import jp.solnelio.model.selectionhistory.receptiontype.CallcenterReceptionTypeList;
import jp.solnelio.model.selectionhistory.receptiontype.CallcenterReceptionTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("callcenterReceptionTypeRepository")
public class CallcenterReceptionTypeDataAccess implements CallcenterReceptionTypeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@SuppressWarnings("unchecked")
	@Override
	public CallcenterReceptionTypeList listOf() {
		String stmt = statementName("listOfReceptionType");
		// The raw List is unchecked because its element type is whatever the result map produces;
		// the wrapper receives it as is.
		List list = sqlMapClientTemplate.queryForList(stmt);
		return new CallcenterReceptionTypeList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public CallcenterReceptionTypeList listBy(ContactPersonType contactPersonType, DirectionType directionType) {
		String stmt = statementName("listOfReceptionTypeByContactPersonTypeAndDirectionType");
		// The keys contactPersonType and directionType are the names the mapped statement reads
		// the two values by, so renaming a key breaks the filter.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("contactPersonType", contactPersonType);
		param.put("directionType", directionType);
		List list = sqlMapClientTemplate.queryForList(stmt, param);
		return new CallcenterReceptionTypeList(list);
	}

	/**
	 * Namespaces the id with this class's fully qualified name, which the SQL map must use as its
	 * namespace.
	 */
	private String statementName(String statementName) {
		return String.format("%s.%s", CallcenterReceptionTypeDataAccess.class.getName(), statementName);
	}

}

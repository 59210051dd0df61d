/*
 * Persists interview booking settings through the iBATIS template. Each InterviewBookingSetting is
 * passed whole as the statement parameter, so its properties fill the SQL map placeholders.
 * Statement ids are this class's name followed by register or modify.
 */
package jp.solnelio.dataaccess.sectiontohire.interviewbookingmethod;

import jp.solnelio.model.sectiontohire.interviewbookingmethod.InterviewBookingMethodRepository;
import jp.solnelio.model.sectiontohire.interviewbookingmethod.InterviewBookingSetting;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewBookingMethodRepository")
public class InterviewBookingMethodDataAccess implements InterviewBookingMethodRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	public void register(InterviewBookingSetting interviewBookingMethod) {
		String statementName = statementName("register");
		this.sqlMapClientTemplate.insert(statementName, interviewBookingMethod);
	}

	public void modify(InterviewBookingSetting interviewBookingMethod) {
		String statementName = statementName("modify");
		this.sqlMapClientTemplate.insert(statementName, interviewBookingMethod);
	}

	/**
	 * The id is built from the class literal, so it stays the same even when called on a subclass
	 * instance.
	 */
	private String statementName(String baseName) {
		return String.format("%s.%s", InterviewBookingMethodDataAccess.class.getName(), baseName);
	}
}

/*
 * Loads and stores the memo for a section to hire, keyed by its id. When no memo row exists,
 * findBySectionToHireId builds a new SectionToHireMemo from the id and a prototype fax contact
 * fetched through the injected FnxContactRepository. The lookup therefore never returns null, and
 * a new memo starts out with that contact.
 */
package jp.solnelio.dataaccess.sectiontohire.memo;

import jp.solnelio.model.sectiontohire.fnxcontact.FnxContact;
import jp.solnelio.model.sectiontohire.fnxcontact.FnxContactRepository;
import jp.solnelio.model.sectiontohire.memo.SectionToHireMemo;
import jp.solnelio.model.sectiontohire.memo.SectionToHireMemoRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("sectionToHireMemoRepository")
public class SectionToHireMemoDataAccess implements SectionToHireMemoRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	/**
	 * Used only in the fallback path, when no stored memo exists.
	 */
	@Autowired
	private FnxContactRepository fnxContactRepository;

	public SectionToHireMemo findBySectionToHireId(Integer sectionToHireId) {
		String statementName = statementName("findBySectionToHireId");
		SectionToHireMemo sectionToHireMemo = (SectionToHireMemo) this.sqlMapClientTemplate.queryForObject(
				statementName, sectionToHireId);
		// For example, an id with no stored memo yields a memo holding that id and whatever
		// prototype(sectionToHireId) returns, which may itself be null.
		if (sectionToHireMemo == null) {
			FnxContact fnxContact = this.fnxContactRepository.prototype(sectionToHireId);
			return new SectionToHireMemo(sectionToHireId, fnxContact);
		}
		return sectionToHireMemo;
	}

	public void register(SectionToHireMemo sectionToHireMemo) {
		String statementName = statementName("register");
		this.sqlMapClientTemplate.insert(statementName, sectionToHireMemo);
	}

	private String statementName(String baseName) {
		return String.format("%s.%s", SectionToHireMemoDataAccess.class.getName(), baseName);
	}
}

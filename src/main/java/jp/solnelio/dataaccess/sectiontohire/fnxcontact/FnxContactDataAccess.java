/*
 * Stores fax contact numbers for a section to hire, keyed by its id, and fetches prototype
 * FnxContact objects. The public register writes only when the contact is marked as a contact
 * candidate. Every write goes through the private register, which skips numbers that are not full.
 * modify deletes first and then re-registers, so a replacement number that is not full leaves only
 * the deletion.
 */
package jp.solnelio.dataaccess.sectiontohire.fnxcontact;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.primitive.TelephoneNumber;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.sectiontohire.fnxcontact.FnxContact;
import jp.solnelio.model.sectiontohire.fnxcontact.FnxContactRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Implementation of {@link FnxContactRepository} by <i>iBATIS<i>.
 *
 */
@Repository("fnxContactRepository")
public class FnxContactDataAccess implements FnxContactRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	public FnxContact prototype() {
		String statementName = statementName("prototype");
		return (FnxContact) this.sqlMapClientTemplate.queryForObject(statementName);
	}

	@Override
	public FnxContact prototype(Integer sectionToHireId) {
		String statementName = statementName("prototypeBySectionToHireId");
		return (FnxContact) this.sqlMapClientTemplate.queryForObject(statementName, sectionToHireId);
	}

	public void register(SectionToHire sectionToHire) {
		FnxContact fnxContact = sectionToHire.fnxContact();
		// Nothing is written unless isContactCandidate is true; after that, the candidate fax
		// number is read and the id is taken from sectionToHire, so that id must already be set.
		if (!fnxContact.isContactCandidate()) {
			return;
		}
		TelephoneNumber faxNumber = fnxContact.faxNumberForCandidate();
		register(sectionToHire.id(), faxNumber);
	}

	public void modify(Integer sectionToHireId, TelephoneNumber faxNumber) {
		Map<String, Object> removeParam = new HashMap<String, Object>();
		removeParam.put("sectionToHireId", sectionToHireId);
		// faxNumber must not be null, because its text is read here for the delete parameters
		// before register checks it.
		removeParam.put("faxNumber", faxNumber.getTelephoneNumber());
		String statementName = statementName("removeSectionToHireContact");
		this.sqlMapClientTemplate.delete(statementName, removeParam);

		register(sectionToHireId, faxNumber);
	}

	private void register(Integer sectionToHireId, TelephoneNumber faxNumber) {
		// A fax number that is not full is skipped silently: no row is inserted and no error is
		// raised.
		if (!faxNumber.isFull()) {
			return;
		}

		Map<String, Object> param = new HashMap<String, Object>();
		param.put("sectionToHireId", sectionToHireId);
		param.put("faxNumber", faxNumber.getTelephoneNumber());
		String statementName = statementName("registerSectionToHireContact");
		this.sqlMapClientTemplate.insert(statementName, param);
	}

	private String statementName(String baseName) {
		return String.format("%s.%s", FnxContactDataAccess.class.getName(), baseName);
	}
}

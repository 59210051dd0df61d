/*
 * Serves sections to hire for direct entry. It gives a paged list filtered by criteria, a single
 * lookup by workplace id, and two lists of type values, one for opening status and one for
 * business model. listOf counts first and fetches second. countOfCriteria sets the total on the
 * criteria's Page, and listOfCriteria runs only when that Page reports records. Every query shares
 * one SqlMapClientTemplate and uses a statement id made from this class's runtime name.
 */
package jp.solnelio.dataaccess.directentry.sectiontohire;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.directentry.sectiontohire.SectionToHireForDirectEntry;
import jp.solnelio.model.directentry.sectiontohire.SectionToHireForDirectEntryList;
import jp.solnelio.model.directentry.sectiontohire.SectionToHireForDirectEntryRepository;
import jp.solnelio.model.directentry.sectiontohire.criteria.SectionToHireForDirectEntryCriteria;
import jp.solnelio.model.primitive.page.Page;
import jp.solnelio.model.sectiontohire.businessmodeltype.BusinessModelTypeList;
import jp.solnelio.model.sectiontohire.status.OpeningStatusTypeList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("sectionToHireForDirectEntryRepository")
public class SectionToHireForDirectEntryDataAccess implements
		SectionToHireForDirectEntryRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public SectionToHireForDirectEntryList listOf(
			SectionToHireForDirectEntryCriteria criteria) {

		Page page = criteria.page();
		// The count is set before the check below, because noRecords decides from it.
		page.setCount(countOf(criteria));
		// With zero matches an empty typed list goes back with the Page, and the list statement is
		// skipped.
		if(page.noRecords()) {
            return new SectionToHireForDirectEntryList(new ArrayList<SectionToHireForDirectEntry>(), page);
        }

        // queryForList returns an untyped List, so its elements are not checked against
        // SectionToHireForDirectEntry here.
        List<SectionToHireForDirectEntry> list = sqlMapClientTemplate.queryForList(
        		this.getClass().getName() + ".listOfCriteria", criteria);

        // A null result falls back to the constructor that takes only the Page.
        if (list == null) {
            return new SectionToHireForDirectEntryList(page);
        }
        return new SectionToHireForDirectEntryList(list, page);
	}

	@Override
	public SectionToHireForDirectEntry findByWorkplaceId(Integer workplaceId) {
		// Yields null when no section matches the workplace id. More than one matching row is an
		// error from queryForObject.
		return (SectionToHireForDirectEntry)sqlMapClientTemplate.queryForObject(
				this.getClass().getName() + ".findByWorkplaceId", workplaceId);
	}

	@Override
	public OpeningStatusTypeList openingStatusTypeList() {
		// Neither type list takes a parameter. Each wraps the full result of its own statement.
		List list = sqlMapClientTemplate.queryForList(
				this.getClass().getName() + ".openingStatusTypeList");
		return new OpeningStatusTypeList(list);
	}

	@Override
	public BusinessModelTypeList businessModelTypeList() {
		List list = sqlMapClientTemplate.queryForList(
				this.getClass().getName() + ".businessModelTypeList");
		return new BusinessModelTypeList(list);
	}

	/**
	 * The count statement gets the same criteria as the list statement and must return an Integer.
	 */
	private Integer countOf(SectionToHireForDirectEntryCriteria criteria) {
		return (Integer) sqlMapClientTemplate.queryForObject(
				this.getClass().getName() + ".countOfCriteria", criteria);
	}

}

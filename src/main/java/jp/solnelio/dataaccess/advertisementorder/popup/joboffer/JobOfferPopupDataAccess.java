/*
 * Runs a paged job-offer search for a popup through iBATIS statements named after this class. A
 * count query first stores the total in the criteria's page, and the list query runs only if that
 * page does not report zero records. Both queries receive the same criteria object.
 */
package jp.solnelio.dataaccess.advertisementorder.popup.joboffer;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.advertisementorder.popup.joboffer.criteria.JobOfferPopupRepository;
import jp.solnelio.model.advertisementorder.popup.joboffer.criteria.JobOfferPopupSearchCriteria;
import jp.solnelio.model.joboffer.JobOfferList;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class JobOfferPopupDataAccess implements JobOfferPopupRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public JobOfferList search(JobOfferPopupSearchCriteria jobOfferPopupSearchCriteria) {
		Page page = jobOfferPopupSearchCriteria.page();
		// The count must be stored before the noRecords check, which reads the page's state.
		page.setCount(jobOfferCount(jobOfferPopupSearchCriteria));
		if (page.noRecords()) {
			// Returns early with an explicit total of zero, so the list statement is never run.
			return new JobOfferList(new ArrayList(), 0);
		}
		List result = sqlMapClientTemplate.queryForList(getClass().getName() + ".joboffers", jobOfferPopupSearchCriteria);
		if (result != null && !result.isEmpty()) {
			// The total comes from the count query, not from the size of the returned list.
			return new JobOfferList(result, page.count());
		}
		// Uses the one-argument constructor, so no total is passed when the list query finds
		// nothing.
		return new JobOfferList(new ArrayList());
	}

	private int jobOfferCount(JobOfferPopupSearchCriteria jobOfferPopupSearchCriteria) {
		// The count statement's result is cast to Integer and unboxed to int.
		return (Integer) sqlMapClientTemplate.queryForObject(getClass().getName() + ".count", jobOfferPopupSearchCriteria);
	}
}

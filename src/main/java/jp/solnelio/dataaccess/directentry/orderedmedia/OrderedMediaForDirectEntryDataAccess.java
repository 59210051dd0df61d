/*
 * Returns one page of ordered media that match a criteria object, using two iBATIS statements
 * keyed by this class's runtime name. listOf runs the count statement first and sets the total on
 * the criteria's Page. The list statement runs only when the Page reports records, and it gets the
 * same criteria.
 */
package jp.solnelio.dataaccess.directentry.orderedmedia;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.directentry.orderedmedia.OrderedMediaForDirectEntryList;
import jp.solnelio.model.directentry.orderedmedia.OrderedMediaForDirectEntryRepository;
import jp.solnelio.model.directentry.orderedmedia.criteria.OrderedMediaForDirectEntryCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("orderedMediaForDirectEntryRepository")
public class OrderedMediaForDirectEntryDataAccess implements
		OrderedMediaForDirectEntryRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public OrderedMediaForDirectEntryList listOf(OrderedMediaForDirectEntryCriteria criteria) {

		Page page = criteria.page();
		// The count has to be set before noRecords is asked, because the Page decides from it
		// whether any rows exist.
		page.setCount(this.countOf(criteria));
		// With no records an empty list goes back with the Page, and the list statement never
		// runs.
		if(page.noRecords()) {
            return new OrderedMediaForDirectEntryList(new ArrayList(), page);
        }

        List list = sqlMapClientTemplate.queryForList(
                this.getClass().getName() + ".listOfCriteria", criteria);

        // A null list falls back to the constructor that takes only the Page, instead of passing
        // null on.
        if (list == null) {
            return new OrderedMediaForDirectEntryList(page);
        }
        return new OrderedMediaForDirectEntryList(list, page);
	}

	/**
	 * The countOfCriteria statement must return an Integer for the cast and for setCount.
	 */
	private Integer countOf(OrderedMediaForDirectEntryCriteria criteria) {
		return (Integer) sqlMapClientTemplate.queryForObject(
				this.getClass().getName() + ".countOfCriteria", criteria);
	}

}

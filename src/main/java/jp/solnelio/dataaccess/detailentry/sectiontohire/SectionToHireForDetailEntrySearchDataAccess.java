/*
 * Searches sections to hire for the detail-entry screen and lists the opening-status and
 * business-model types. listOf first counts the matches and stores that count on the criteria's
 * Page, then runs the list query only when there are records. Statement ids are built from
 * getClass().getName() plus a suffix, so they follow the runtime class name.
 */
package jp.solnelio.dataaccess.detailentry.sectiontohire;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.detailentry.search.sectiontohire.SectionToHireForDetailEntrySearchList;
import jp.solnelio.model.detailentry.search.sectiontohire.SectionToHireForDetailEntrySearchRepository;
import jp.solnelio.model.detailentry.search.sectiontohire.criteria.SectionToHireForDetailEntrySearchCriteria;
import jp.solnelio.model.primitive.page.Page;
import jp.solnelio.model.sectiontohire.businessmodeltype.BusinessModelTypeList;
import jp.solnelio.model.sectiontohire.status.OpeningStatusTypeList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("sectionToHireForDetailEntrySearchRepository")
public class SectionToHireForDetailEntrySearchDataAccess implements SectionToHireForDetailEntrySearchRepository {
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public SectionToHireForDetailEntrySearchList listOf(
            SectionToHireForDetailEntrySearchCriteria criteria) {
        // The count is written into the Page taken from the criteria, and that same Page goes into
        // the returned list.
        Page page = criteria.page();
        page.setCount(countOf(criteria));
        // With no records the list query is skipped, and an empty list is returned with the page.
        if (page.noRecords()) {
            return new SectionToHireForDetailEntrySearchList(new ArrayList(), page);
        }
        List sectionToHireList = sqlMapClientTemplate.queryForList(
                this.getClass().getName() + ".listOfCriteria", criteria);
        // A null result uses the page-only constructor rather than wrapping a null list.
        if (sectionToHireList == null) {
            return new SectionToHireForDetailEntrySearchList(page);
        } else {
            return new SectionToHireForDetailEntrySearchList(sectionToHireList, page);
        }
    }

    /**
     * Runs a parameterless statement and wraps whatever rows it returns.
     */
    public OpeningStatusTypeList openingStatusTypeList() {
        List sectionToHireStatusList =
                sqlMapClientTemplate.queryForList(
                        this.getClass().getName() + ".openingStatusTypeList");
        return new OpeningStatusTypeList(sectionToHireStatusList);
    }

    public BusinessModelTypeList businessModelTypeList() {
        List businessModelTypes =
                sqlMapClientTemplate.queryForList(
                        this.getClass().getName() + ".businessModelTypeList");
        return new BusinessModelTypeList(businessModelTypes);
    }

    /**
     * Takes the same criteria object as the list query, so the count and the list share one set of
     * search conditions.
     */
    private Integer countOf(SectionToHireForDetailEntrySearchCriteria criteria) {
        return (Integer) sqlMapClientTemplate.queryForObject(
                this.getClass().getName() + ".countOfCriteria", criteria);

    }
}

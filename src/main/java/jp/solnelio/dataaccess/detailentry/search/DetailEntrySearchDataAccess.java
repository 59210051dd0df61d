/*
 * Runs the detail-entry search against iBATIS mapped statements, loading the company settings at
 * the start of each public method that queries by criteria and passing them with the search
 * criteria as named parameters. A listing combines one page of rows with four counts: the criteria
 * count plus three fixed counts that take no parameters. Its pagination is built from the counts'
 * total. Statement ids are this class's fully qualified name plus a suffix, so the SQL map must
 * use that namespace. Apart from its two injected collaborators, the class holds no state.
 */
package jp.solnelio.dataaccess.detailentry.search;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.company.settings.CompanySettings;
import jp.solnelio.model.company.settings.CompanySettingsRepository;
import jp.solnelio.model.detailentry.DetailEntryList;
import jp.solnelio.model.detailentry.EntryCount;
import jp.solnelio.model.detailentry.PageManagement;
import jp.solnelio.model.detailentry.search.DetailEntrySearch;
import jp.solnelio.model.detailentry.search.criteria.DetailEntryCriteria;
import jp.solnelio.model.detailentry.search.criteria.condition.hiring.SectionToHire;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * The bean name "detailEntrySearch" differs from the class name, so any lookup by name must use
 * it.
 */
@Repository("detailEntrySearch")
public class DetailEntrySearchDataAccess implements DetailEntrySearch {
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    @Autowired
    private CompanySettingsRepository companySettingsRepository;

    /**
     * Settings are read once, and the same instance is passed to the row query and to the criteria
     * count; the row query runs before the counts.
     */
    public DetailEntryList listOfCriteria(DetailEntryCriteria criteria,
                                          Page page) {
        CompanySettings settings = companySettingsRepository.find();
        String statement = statementName("listOfDetailEntryByCriteria");
        Map parameters = parameters(criteria, settings, page);
        List entries = sqlMapClientTemplate.queryForList(statement, parameters);
        EntryCount entryCount = entryCount(criteria, settings);
        // Pagination is sized from the combined counts rather than from the number of rows just
        // returned.
        PageManagement pageManagement = pageManagement(criteria, entryCount, page);
        return new DetailEntryList(entries, entryCount, pageManagement);
    }

    /**
     * Returns the single result the mapped statement yields, cast to a map of names to integers.
     */
    public Map<String, Integer> paginationByCandidateId(DetailEntryCriteria criteria,
                                                        Integer id) {
        CompanySettings companySettings = companySettingsRepository.find();
        String statement = statementName("detailEntryPaginationByCandidateId");
        Map parameters = parameters(criteria, companySettings, id);
        return (Map<String, Integer>) sqlMapClientTemplate.queryForObject(statement, parameters);
    }

    public SectionToHire selectedSectionToHireBy(DetailEntryCriteria criteria) {
        SectionToHire sectionToHire = criteria.sectionToHire();
        // An empty or invalid id skips the database and hands back the criteria's own object
        // unchanged.
        if (sectionToHire.isEmptyId() || sectionToHire.isNotValidId()) {
            return sectionToHire;
        }
        // The SectionToHire itself is the parameter object, so the statement reads its id from it;
        // when no row matches, queryForObject gives null and that null is returned.
        return (SectionToHire) sqlMapClientTemplate.queryForObject(
                statementName("selectedSectionToHireById"), sectionToHire);
    }

    /**
     * Only the first count depends on the criteria; the other three take no parameters, so they
     * come out the same whatever is searched for.
     */
    private EntryCount entryCount(DetailEntryCriteria criteria,
                                  CompanySettings companySettings) {
        Integer countOfCriteria = countOfCriteria(criteria, companySettings);
        Integer noSectionToHibreEntryCount = noSectionToHireEntryCount();
        Integer interviewDatetimeAdjustmentEntryCount = interviewDatetimeAdjustmentEntryCount();
        Integer escalationResponseCount = escalationResponseEntryCount();

        return new EntryCount(countOfCriteria, noSectionToHibreEntryCount,
                interviewDatetimeAdjustmentEntryCount, escalationResponseCount);
    }

    private Integer countOfCriteria(DetailEntryCriteria criteria, CompanySettings companySettings) {
        String statement = statementName("countOfDetailEntryByCriteria");
        Map parameters = parameters(criteria, companySettings);
        return (Integer) sqlMapClientTemplate.queryForObject(statement, parameters);
    }

    private Integer noSectionToHireEntryCount() {
        String statement = statementName("noSectionToHireEntryCount");
        return (Integer) sqlMapClientTemplate.queryForObject(statement);
    }

    private Integer interviewDatetimeAdjustmentEntryCount() {
        String statement = statementName("interviewDatetimeAdjustmentEntryCount");
        return (Integer) sqlMapClientTemplate.queryForObject(statement);
    }

    private Integer escalationResponseEntryCount() {
        String statement = statementName("escalationResponseEntryCount");
        return (Integer) sqlMapClientTemplate.queryForObject(statement);
    }

    /**
     * The count is set on a new Page built from the current page number and page size, so the
     * caller's Page is left unchanged.
     */
    private PageManagement pageManagement(DetailEntryCriteria criteria,
                                          EntryCount entryCount,
                                          Page currentPage) {
        Page page = new Page(currentPage.getCurrent(), currentPage.getPerPage());
        page.setCount(entryCount.totalNumber());

        return new PageManagement(page);
    }

    /**
     * The map keys are the names under which the mapped statements see each value; the three
     * overloads differ only in their extra key.
     */
    private Map<String, Object> parameters(DetailEntryCriteria criteria,
                                           CompanySettings companySettings) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("criteria", criteria);
        parameters.put("companySettings", companySettings);

        return parameters;
    }

    private Map<String, Object> parameters(DetailEntryCriteria criteria,
                                           CompanySettings companySettings,
                                           Page page) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("criteria", criteria);
        parameters.put("companySettings", companySettings);
        parameters.put("page", page);

        return parameters;
    }

    /**
     * The argument named detailEntryId is stored under the key "candidateId", which is the name
     * the statement sees.
     */
    private Map<String, Object> parameters(DetailEntryCriteria criteria,
                                           CompanySettings companySettings,
                                           Integer detailEntryId) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("criteria", criteria);
        parameters.put("companySettings", companySettings);
        parameters.put("candidateId", detailEntryId);

        return parameters;
    }

    /**
     * For example, "countOfDetailEntryByCriteria" becomes
     * "jp.solnelio.dataaccess.detailentry.search.DetailEntrySearchDataAccess.countOfDetailEntryByCriteria".
     */
    private String statementName(String suffix) {
        return String.format("%s.%s", DetailEntrySearchDataAccess.class.getName(), suffix);
    }
}

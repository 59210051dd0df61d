/*
 * Runs the detail entry search: one page of results for the criteria, a map of pagination values
 * keyed by strings for a candidate ID, and the section to hire chosen in the criteria.
 */
package jp.solnelio.model.detailentry.search;

import java.util.Map;

import jp.solnelio.model.detailentry.DetailEntryList;
import jp.solnelio.model.detailentry.search.criteria.DetailEntryCriteria;
import jp.solnelio.model.detailentry.search.criteria.condition.hiring.SectionToHire;
import jp.solnelio.model.primitive.page.Page;

/**
 * 応募の詳細検索です。
 */
public interface DetailEntrySearch {

    DetailEntryList listOfCriteria(DetailEntryCriteria criteria, Page page);

    Map<String, Integer> paginationByCandidateId(DetailEntryCriteria criteria, Integer id);

    SectionToHire selectedSectionToHireBy(DetailEntryCriteria criteria);

}

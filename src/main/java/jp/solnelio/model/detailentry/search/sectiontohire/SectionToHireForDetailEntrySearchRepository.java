/*
 * Lists sections to hire for the detail search from a keyword, an opening status and a business
 * model. It also supplies the lists of opening status types and business model types from which
 * those criteria are chosen.
 */
package jp.solnelio.model.detailentry.search.sectiontohire;

import jp.solnelio.model.detailentry.search.sectiontohire.criteria.SectionToHireForDetailEntrySearchCriteria;
import jp.solnelio.model.sectiontohire.businessmodeltype.BusinessModelTypeList;
import jp.solnelio.model.sectiontohire.status.OpeningStatusTypeList;

/**
 * 詳細検索の条件に選ぶ募集部署のリポジトリです。
 */
public interface SectionToHireForDetailEntrySearchRepository {

    SectionToHireForDetailEntrySearchList listOf(SectionToHireForDetailEntrySearchCriteria criteria);

    OpeningStatusTypeList openingStatusTypeList();

    BusinessModelTypeList businessModelTypeList();

}

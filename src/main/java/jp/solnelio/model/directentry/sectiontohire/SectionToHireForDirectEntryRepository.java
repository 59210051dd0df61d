/*
 * Looks up sections to hire for direct entry. listOf runs a paged, filtered search, and
 * findByWorkplaceId returns a single section. The two type lists hold the opening-status and
 * business-model types, whose ids the search criteria filter on.
 */
package jp.solnelio.model.directentry.sectiontohire;

import jp.solnelio.model.directentry.sectiontohire.criteria.SectionToHireForDirectEntryCriteria;
import jp.solnelio.model.sectiontohire.businessmodeltype.BusinessModelTypeList;
import jp.solnelio.model.sectiontohire.status.OpeningStatusTypeList;

/**
 * 直接入力で選ぶ募集部署のリポジトリです。
 */
public interface SectionToHireForDirectEntryRepository {

    SectionToHireForDirectEntryList listOf(SectionToHireForDirectEntryCriteria criteria);

    SectionToHireForDirectEntry findByWorkplaceId(Integer workplaceId);

    OpeningStatusTypeList openingStatusTypeList();

    BusinessModelTypeList businessModelTypeList();

}

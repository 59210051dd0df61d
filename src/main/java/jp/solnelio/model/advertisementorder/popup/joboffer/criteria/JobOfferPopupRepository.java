/*
 * Declares the job offer popup search, which returns the job offers matching the given criteria.
 */
package jp.solnelio.model.advertisementorder.popup.joboffer.criteria;

import jp.solnelio.model.joboffer.JobOfferList;

/**
 * 求人ポップアップのリポジトリです。
 */
public interface JobOfferPopupRepository {

    JobOfferList search(JobOfferPopupSearchCriteria jobOfferPopupSearchCriteria);

}

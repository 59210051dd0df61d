/*
 * Returns the job offers being offered for one workplace id, as a plain List.
 */
package jp.solnelio.model.directentry.sectiontohire.joboffer;

import java.util.List;

/**
 * 直接入力で選ぶ求人のリポジトリです。
 */
public interface JobofferForDirectEntryRepository {

    List<JobofferForDirectEntry> offeringJobofferListFindByWorkplaceId(Integer workplaceId);

}

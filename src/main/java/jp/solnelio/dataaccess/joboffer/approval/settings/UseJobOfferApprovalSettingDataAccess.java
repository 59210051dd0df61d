/*
 * Reads the single job offer approval setting through one parameterless iBATIS statement and
 * returns it as a UseJobOfferApprovalSetting.
 */
package jp.solnelio.dataaccess.joboffer.approval.settings;

import jp.solnelio.model.joboffer.approval.settings.UseJobOfferApprovalSetting;
import jp.solnelio.model.joboffer.approval.settings.UseJobOfferApprovalSettingRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("useJobOfferApprovalSettingRepository")
public class UseJobOfferApprovalSettingDataAccess implements UseJobOfferApprovalSettingRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public UseJobOfferApprovalSetting findUseJobOfferApprovalSetting() {
        // The SQL map id must match this key exactly, including its spelling. The cast requires
        // the statement to map to UseJobOfferApprovalSetting, and a query that returns no row
        // yields null.
        return (UseJobOfferApprovalSetting) sqlMapClientTemplate.queryForObject(getClass().getName().concat(".findUseJobOfferApprovalSettinng"));
    }

}

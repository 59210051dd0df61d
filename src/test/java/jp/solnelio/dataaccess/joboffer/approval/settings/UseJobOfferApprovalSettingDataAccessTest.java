/*
 * Checks that findUseJobOfferApprovalSetting follows the use_approval flag, which starts false.
 */
package jp.solnelio.dataaccess.joboffer.approval.settings;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UseJobOfferApprovalSettingDataAccessTest extends DataAccessTestCase {

    @Autowired
    private UseJobOfferApprovalSettingDataAccess dataAccess;

    @Test
    public void findUseJobOfferApprovalSetting() {
        assertFalse(dataAccess.findUseJobOfferApprovalSetting().use());
        company().update("update use_job_offer_approval_setting set use_approval = true");
        // The result is kept and the flag reset before asserting, so a failed assertion still
        // leaves the table false.
        boolean changed = dataAccess.findUseJobOfferApprovalSetting().use();
        company().update("update use_job_offer_approval_setting set use_approval = false");
        assertTrue(changed);
    }

}

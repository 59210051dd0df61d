/*
 * Checks that jobOfferSettings rereads use_cassette_treatment, which starts true.
 */
package jp.solnelio.dataaccess.joboffer.settings;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class JobOfferSettingsDataAccessTest extends DataAccessTestCase {

    @Autowired
    private JobOfferSettingsDataAccess dataAccess;

    @Test
    public void jobOfferSettings() {
        assertTrue(dataAccess.jobOfferSettings().useCassetteTreatment());
        company().update("update job_offer_settings set use_cassette_treatment = false");
        // Reads the changed flag and restores true before asserting, so a failure leaves the
        // setting as it was found.
        boolean changed = dataAccess.jobOfferSettings().useCassetteTreatment();
        company().update("update job_offer_settings set use_cassette_treatment = true");
        assertFalse(changed);
    }

}

/*
 * Checks that find() on company settings still returns an object with a null company name when
 * company_settings is empty, and reads the name once a row exists.
 */
package jp.solnelio.dataaccess.company.settings;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CompanySettingsDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CompanySettingsDataAccess dataAccess;

    @Test
    public void findsTheRowOrDefaults() {
        company().update("delete from company_settings");
        assertNull(getField(dataAccess.find(), "companyName"));
        company().update("insert into company_settings values ('A')");
        assertEquals("A", getField(dataAccess.find(), "companyName"));
        // The row is removed again so the table is left empty.
        company().update("delete from company_settings");
    }

}

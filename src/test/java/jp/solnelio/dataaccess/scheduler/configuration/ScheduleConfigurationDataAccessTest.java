/*
 * Checks that find returns null when schedule_configuration is empty, and returns the stored
 * interval once a row exists.
 */
package jp.solnelio.dataaccess.scheduler.configuration;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ScheduleConfigurationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ScheduleConfigurationDataAccess dataAccess;

    @Test
    public void find() {
        // Deleting every row first makes the null result independent of rows left by earlier runs.
        company().update("delete from schedule_configuration");
        assertNull(dataAccess.find());
        company().update("insert into schedule_configuration (interval_minutes) values (15)");
        // The string form of the value that find returns is the interval alone.
        assertEquals("15", "" + dataAccess.find());
    }

}

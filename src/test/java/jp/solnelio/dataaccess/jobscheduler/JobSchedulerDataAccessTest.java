/*
 * Checks that companyId returns null with no job_scheduler row, and the stored company id once one
 * exists.
 */
package jp.solnelio.dataaccess.jobscheduler;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class JobSchedulerDataAccessTest extends DataAccessTestCase {

	@Autowired
	private JobSchedulerDataAccess dataAccess;

	@Test
	public void companyId() {
		// Deleting every row first makes the null case independent of earlier data.
		company().update("delete from job_scheduler");
		assertNull(dataAccess.companyId());
		company().update("insert into job_scheduler (company_id) values (1)");
		assertEquals(1, (int) dataAccess.companyId());
	}

}

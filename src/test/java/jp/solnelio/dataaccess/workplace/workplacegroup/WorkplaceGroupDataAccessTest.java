/*
 * Inserts workplace group 900001, skipping the insert on a conflict, and checks that listAll
 * includes it; anyMatch allows other groups to be present.
 */
package jp.solnelio.dataaccess.workplace.workplacegroup;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class WorkplaceGroupDataAccessTest extends DataAccessTestCase {

    @Autowired
    private WorkplaceGroupDataAccess dataAccess;

    @Test
    public void listAll() {
        company().update("insert into workplace_group (workplace_group_id) values (900001) on conflict do nothing");
        assertTrue(dataAccess.listAll().list().stream().anyMatch(g -> g.id() == 900001));
    }

}

/*
 * Checks callcenter actors for company 27: the entry callcenter list for one user and the lookup
 * of a single actor by callcenter user id.
 */
package jp.solnelio.dataaccess.selectionhistory.actor;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ActorDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ActorDataAccess actors;

    @Test
    public void entryCallcenterActors() {
        account(900271, 1, "ADMITTED", 0);
        account(900272, 2, "ADMITTED", 0);
        // Both accounts' company links are rebuilt in the callcenter database, so reruns start
        // from exactly these two rows.
        callcenter().update("delete from account_company where user_id in (900271, 900272)");
        callcenter().update("insert into account_company (user_id, company_id) values (900271, 27), (900272, 27)");
        assertEquals(1, actors.listOfEntryCallcenter(900271, 27).list().size());
        assertEquals(900272, actors.findByCallcenterUserId(900272).id().intValue());
    }

}

package jp.solnelio.dataaccess.callcenteraccount;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenteraccount.Account;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CallcenterAccountDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CallcenterAccountDataAccess dataAccess;

    @After
    public void clean() {
        callcenter().update("delete from callcenter_account where id between 900001 and 900099");
    }

    @Test
    public void findsByIdSameCallcenterAndAll() {
        String sql = "insert into callcenter_account (id, login_id, person_name, password, password_status, company_id)"
                + " values (?, ?, '山田', 'pw', 'ADMITTED', ?)";
        callcenter().update(sql, 900001, "t8a", 901);
        callcenter().update(sql, 900002, "t8b", 901);
        callcenter().update(sql, 900003, "t8c", 902);
        Account account = dataAccess.findById(900001);
        assertEquals("t8a", account.loginId());
        assertEquals("山田", account.personName().value());
        assertTrue(account.password().isAdmittedStatus());
        assertEquals(900002, dataAccess.sameCallcenterAccountList(900001, 901).list().get(1).id().intValue());
        assertTrue(dataAccess.sameCallcenterAccountList(900001, 902).list().isEmpty());
        assertEquals(callcenter().queryForInt("select count(*) from callcenter_account"), dataAccess.listAll().list().size());
    }

}

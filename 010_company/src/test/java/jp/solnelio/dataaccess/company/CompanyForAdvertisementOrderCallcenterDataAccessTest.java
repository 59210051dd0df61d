package jp.solnelio.dataaccess.company;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.List;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.company.Company;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CompanyForAdvertisementOrderCallcenterDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CompanyForAdvertisementOrderCallcenterDataAccess dataAccess;

    @Test
    public void companiesOfTheUserWithTheirSettings() {
        String[] deletes = {"delete from company where id between 900601 and 900603", "delete from account_company where user_id = 900601"};
        for (String delete : deletes) {
            callcenter().update(delete);
        }
        callcenter().update("insert into company values (900601, 'A社'), (900602, 'B社'), (900603, 'C社')");
        callcenter().update("insert into account_company values (900601, 900602), (900601, 900601)");
        LoginEventUser user = new LoginEventUser("t10", false);
        setField(user, "id", 900601);

        Company company = dataAccess.findById(900602);
        assertEquals("B社", getField(company, "name"));
        assertNotNull(getField(company, "settings"));
        assertNull(dataAccess.findById(900604));
        List<Company> companies = dataAccess.listOf(user).list();
        assertEquals(2, companies.size());
        assertEquals(900602, companies.get(1).id().intValue());
        assertTrue(dataAccess.checkAuthority(900601, user));
        assertFalse(dataAccess.checkAuthority(900603, user));
        for (String delete : deletes) {
            callcenter().update(delete);
        }
    }

}

/*
 * Before each test, sets company 1 in RequestCompanyHolder. After each test, clears it and clears
 * the security context. company() gives a JdbcTemplate from DataSourceDataAccess, which in
 * DataSourceManagerTest follows the held company. callcenter() gives a template over the shared
 * callcenter data source. The helpers write callcenter accounts and company links there, and log a
 * user into the security context for data accesses that read it.
 */
package jp.solnelio.dataaccess.base;

import javax.sql.DataSource;

import jp.solnelio.dataaccess.base.database.DataSourceDataAccess;
import jp.solnelio.model.base.database.RequestCompany;
import jp.solnelio.model.base.database.RequestCompanyHolder;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The project's Spring context on the databases that db/setup.sh made, with company 1 as request company.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:dataaccess-context.xml")
public abstract class DataAccessTestCase {

    @Autowired
    private DataSourceDataAccess dataSourceDataAccess;

    @Autowired
    private DataSource callcenterDataSource;

    @Before
    public void holdCompany() {
        // Data accesses pick their company database through this holder, so it must be set before
        // any company() call or bean query.
        RequestCompanyHolder.setRequestCompany(new RequestCompany(1));
    }

    @After
    public void releaseCompany() {
        // Clearing both leaves no company and no login behind for code that runs after this test.
        RequestCompanyHolder.setRequestCompany(null);
        SecurityContextHolder.clearContext();
    }

    protected void login(LoginEventUser user) {
        // The user becomes the principal, with null credentials and the user's own authorities.
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities()));
    }

    protected LoginEventUser loginWithMediaCompanies(int userId, int... companyIds) {
        // on conflict do nothing makes repeated calls harmless. Passing no company ids logs in a
        // user with no company links.
        for (int companyId : companyIds) {
            callcenter().update("insert into company (id, name) values (?, 'c') on conflict do nothing", companyId);
            callcenter().update("insert into account_company (user_id, company_id) values (?, ?) on conflict do nothing", userId, companyId);
        }
        LoginEventUser user = new LoginEventUser("u" + userId, false);
        // The id is set by reflection, because this constructor takes only the login name and a
        // flag.
        ReflectionTestUtils.setField(user, "id", userId);
        login(user);
        return user;
    }

    protected void account(int id, int companyId, String passwordStatus, int passwordDays) {
        // Delete then insert, so a rerun replaces the account instead of failing on its id.
        callcenter().update("delete from callcenter_account where id = ?", id);
        // The values follow the table's column order. The seventh value is now() minus
        // passwordDays days, so 4 gives a time four days ago.
        callcenter().update("insert into callcenter_account values (?, ?, '氏名', 'm@example.com', 'pw', ?, now() - ? * interval '1 day', ?)",
                id, "u" + id, passwordStatus, passwordDays, companyId);
    }

    protected JdbcTemplate company() {
        return dataSourceDataAccess.jdbcTemplate();
    }

    protected JdbcTemplate callcenter() {
        // A new template is created on each call, but all of them share the single callcenter data
        // source.
        return new JdbcTemplate(callcenterDataSource);
    }

}

package jp.solnelio.dataaccess.advertisementorderexport.request;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.Arrays;

import jp.solnelio.dataaccess.advertisementorderexport.request.obsoleterequest.ObsoleteAdvertisementOrderExportRequestDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.advertisementorderexport.request.Request;
import jp.solnelio.model.advertisementorderexport.request.criteria.RequestCriteria;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdvertisementOrderExportRequestDataAccessTest extends DataAccessTestCase {

    @Autowired
    private AdvertisementOrderExportRequestDataAccess dataAccess;
    @Autowired
    private ObsoleteAdvertisementOrderExportRequestDataAccess obsolete;

    @Test
    public void registersForTheMediaCompaniesOfTheLoginUser() {
        LoginEventUser user = loginWithMediaCompanies(900301, 9003, 9004);
        RequestCriteria criteria = new RequestCriteria();
        setField(criteria, "orderedDateFrom", java.sql.Date.valueOf("2026-01-01"));
        Request request = dataAccess.prototype(user);
        dataAccess.register(request, criteria);
        assertRegistered("", getField(request, "id"));
        Object old = obsolete.prototype(user);
        obsolete.register((jp.solnelio.model.advertisementorderexport.request.obsoleterequest.Request) old, criteria);
        assertRegistered("obsolete_", getField(old, "id"));
    }

    private void assertRegistered(String prefix, Object id) {
        String table = prefix + "advertisement_order_export_request";
        assertEquals("900301 REQUESTED", company().queryForObject("select u.user_id || ' ' || s.status from " + table + "_user u"
                + " join " + table + "_status s using (request_id) join " + table + " r on r.id = u.request_id where r.id = ?", String.class, id));
        assertEquals(Arrays.asList(9003, 9004), company().queryForList("select media_company_id from " + table + "_target"
                + " where request_id = ? and ordered_date_from = '2026-01-01' order by 1", Integer.class, id));
    }

}

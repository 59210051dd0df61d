/*
 * Checks the export-request data accesses and the queue transfer against the company database and
 * a JMS queue. The register test logs in a user linked to two media companies and registers one
 * request with the same criteria through the current data access and through the obsolete one. It
 * then reads that user's newest request back from each table family with a single query, which
 * joins the request to its user and status rows and gathers its target companies. The queue test
 * sends a message and then receives it from the queue named in the transfer's private queueName
 * field.
 */
package jp.solnelio.dataaccess.advertisementorderexport.request;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import jp.solnelio.dataaccess.advertisementorderexport.request.jms.AdvertisementOrderExportMQRequestMessageTransfer;
import jp.solnelio.dataaccess.advertisementorderexport.request.obsoleterequest.ObsoleteAdvertisementOrderExportRequestDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.advertisementorderexport.request.criteria.RequestCriteria;
import jp.solnelio.model.advertisementorderexport.request.jms.Message;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.core.JmsTemplate;

public class AdvertisementOrderExportRequestDataAccessTest extends DataAccessTestCase {

    @Autowired
    private AdvertisementOrderExportRequestDataAccess dataAccess;
    @Autowired
    private ObsoleteAdvertisementOrderExportRequestDataAccess obsolete;
    @Autowired
    private AdvertisementOrderExportMQRequestMessageTransfer transfer;
    @Autowired
    private JmsTemplate jms;

    @Test
    public void registersForTheMediaCompanies() {
        // Links user 900301 to companies 9003 and 9004 in the callcenter database and puts the
        // user into the security context, so the registered targets are expected to come from
        // those two links.
        LoginEventUser user = loginWithMediaCompanies(900301, 9003, 9004);
        RequestCriteria criteria = new RequestCriteria();
        setField(criteria, "orderedDateFrom", java.sql.Date.valueOf("2026-01-01"));
        dataAccess.register(dataAccess.prototype(user), criteria);
        obsolete.register(obsolete.prototype(user), criteria);
        for (String table : new String[] {"advertisement_order_export_request", "obsolete_advertisement_order_export_request"}) {
            // The expected text is the status, a space, and then the target company ids sorted and
            // comma-joined, counting only targets whose orderedDateFrom matches the criteria.
            // Ordering by id descending with limit 1 picks the request just registered, even when
            // earlier runs left rows behind.
            assertEquals("REQUESTED 9003,9004", company().queryForObject(String.format("select s.status || ' ' || (select string_agg("
                    + "media_company_id::text, ',' order by 1) from %1$s_target t where t.request_id = r.id and ordered_date_from = '2026-01-01')"
                    + " from %1$s r join %1$s_user u on u.request_id = r.id join %1$s_status s on s.request_id = r.id"
                    + " where u.user_id = 900301 order by r.id desc limit 1", table), String.class));
        }
    }

    @Test
    public void sendsToTheQueue() {
        transfer.request(new Message(1, 7));
        // The two numbers of the message are expected to come back as a string array, read from
        // the same queue name the transfer sends to.
        assertArrayEquals(new String[] {"1", "7"}, (String[]) jms.receiveAndConvert((String) getField(transfer, "queueName")));
    }

}

/*
 * Checks that a template message sent to a destination, and a message registered in three steps,
 * both end up joined with their parameter and send request. It also checks the destination and
 * recipient-name lookups against seeded rows.
 */
package jp.solnelio.dataaccess.mail;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.setField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.mail.destination.DestinationDataAccess;
import jp.solnelio.dataaccess.mail.parameter.MailParameterDataAccess;
import jp.solnelio.model.mail.MailMessage;
import jp.solnelio.model.mail.destination.Destination;
import jp.solnelio.model.mail.template.MailTemplate;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MailMessageDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MailMessageDataAccess dataAccess;

    @Autowired
    private DestinationDataAccess d;

    @Autowired
    private MailParameterDataAccess p;

    /**
     * Concatenates subject, body, address, parameter key and value across the three tables. With
     * one parameter, "s", "t", "a", "k", "v" give "stakv". A missing row in any table makes
     * queryForObject throw.
     */
    private String queued(Integer id) {
        return company().queryForObject("select concat(subject, body, mail_address, key, value) from mail_message join mail_message_parameter"
                + " on mail_message_id = id join send_message_request using (mail_message_id) where id = ?", String.class, id);
    }

    @Test
    public void requestAndRegister() {
        MailTemplate template = new MailTemplate();
        setField(template, "subject", "s");
        setField(template, "body", "t");
        // request returns the new message id, which queued reads back.
        assertEquals("stakv", queued(dataAccess.request(new jp.solnelio.model.mail.message.MailMessage(template, singletonMap("k", "v")), new Destination("a"))));
        MailMessage message = new MailMessage("u", "v", "b", singletonMap("k", "w"));
        // The message, its parameters and its send request are written by separate calls. queued
        // joins all three, so each call is needed for "uvbkw".
        dataAccess.registerMailMessage(message);
        dataAccess.registerMessageParameters(message);
        dataAccess.registerSendMessageRequest(message);
        assertEquals("uvbkw", queued(message.getId()));
    }

    @Test
    public void destinationsAndRecipientName() {
        // on conflict do nothing keeps rows from earlier runs, so the inserts can repeat.
        company().update("insert into company_user (id, mail_address, role, shop_id) values (1, 'h', 'HR', 0), (2, 's', 'SV', 0),"
                + " (3, 'p', 'SHOP', 9), (4, 'q', 'HIRING_SHOP', 9), (5, 'm', 'MEDIA_CENTER', 0), (6, 'e', 'ENTRY_CALL_CENTER', 0) on conflict do nothing;"
                + " insert into section_to_hire_sv_user (section_to_hire_id, user_id) values (3, 2), (4, 2) on conflict do nothing;"
                + " insert into candidate (candidate_id, mail_address) values (13001, 'c') on conflict do nothing;"
                + " insert into section_to_hire (section_to_hire_id, recipient_name) values (13001, 'r') on conflict do nothing");
        // User 2 is linked to both sections 3 and 4 but appears once in the third bracket. The
        // shop-and-hiring-shop entry holds both shop 9 users, p and q.
        assertEquals("[h][s][s][p][p, q][m][e][c]", "" + d.hrUsers() + d.svUsers(3) + d.svUsers(java.util.Arrays.asList(3, 4))
                + d.shopUsers(9) + d.shopAndHiringShopUsers(9) + d.mediaCenterUsers() + d.entryCallCenterUsers() + d.candidate(13001));
        assertEquals("r", p.recipientNameBySectionToHireId(13001));
    }

}

package jp.solnelio.dataaccess.mail;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.setField;

import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.mail.destination.DestinationDataAccess;
import jp.solnelio.dataaccess.mail.parameter.MailParameterDataAccess;
import jp.solnelio.model.mail.destination.Destination;
import jp.solnelio.model.mail.message.MailMessage;
import jp.solnelio.model.mail.template.MailTemplate;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MailMessageDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MailMessageDataAccess dataAccess;

    @Autowired
    private DestinationDataAccess d;

    @Autowired
    private MailParameterDataAccess parameters;

    private String queued(Integer id) {
        return company().queryForObject("select concat(subject, body, mail_address, key, value, r.mail_message_id) from mail_message m join"
                + " mail_message_parameter on mail_message_id = id join send_message_request r using (mail_message_id) where id = ?", String.class, id);
    }

    @Test
    public void requestAndRegister() {
        MailTemplate template = new MailTemplate();
        setField(template, "subject", "s");
        setField(template, "body", "t");
        Integer id = dataAccess.request(new MailMessage(template, singletonMap("k", "v")), new Destination("a"));
        assertEquals("stakv" + id, queued(id));
        jp.solnelio.model.mail.MailMessage message = new jp.solnelio.model.mail.MailMessage("u", "v", "b", singletonMap("k", "w"));
        dataAccess.registerMailMessage(message);
        dataAccess.registerMessageParameters(message);
        dataAccess.registerSendMessageRequest(message);
        assertEquals("uvbkw" + message.getId(), queued(message.getId()));
    }

    @Test
    public void destinationsAndRecipientName() {
        company().update("delete from company_user where id between 1 and 6; delete from section_to_hire_sv_user where user_id = 2;"
                + " delete from candidate where candidate_id = 2001; delete from section_to_hire where section_to_hire_id = 2001");
        assertEquals("[]", d.entryCallCenterUsers().list().toString());
        company().update("insert into company_user (id, mail_address, role, shop_id) values (1, 'h', 'HR', 0), (2, 's', 'SV', 0), (3, 'p', 'SHOP', 9),"
                + " (4, 'q', 'HIRING_SHOP', 9), (5, 'm', 'MEDIA_CENTER', 0), (6, 'e', 'ENTRY_CALL_CENTER', 0);"
                + " insert into section_to_hire_sv_user (section_to_hire_id, user_id) values (3, 2), (4, 2);"
                + " insert into candidate (candidate_id, mail_address) values (2001, 'c');"
                + " insert into section_to_hire (section_to_hire_id, recipient_name) values (2001, 'r')");
        assertEquals("[h][s][s][p][p, q][m][e][c]", "" + d.hrUsers().list() + d.svUsers(3).list() + d.svUsers(Arrays.asList(3, 4)).list()
                + d.shopUsers(9).list() + d.shopAndHiringShopUsers(9).list() + d.mediaCenterUsers().list() + d.entryCallCenterUsers().list()
                + d.candidate(2001).list());
        assertEquals("r", parameters.recipientNameBySectionToHireId(2001));
    }

}

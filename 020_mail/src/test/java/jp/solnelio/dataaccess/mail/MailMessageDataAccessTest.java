package jp.solnelio.dataaccess.mail;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.setField;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.mail.destination.Destination;
import jp.solnelio.model.mail.message.MailMessage;
import jp.solnelio.model.mail.template.MailTemplate;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MailMessageDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MailMessageDataAccess dataAccess;

    private String queued(Integer id) {
        return company().queryForObject("select mail_template_id || ' ' || mail_address || ' '"
                + " || (select string_agg(key || '=' || value, ',' order by key) from mail_message_parameter where mail_message_id = m.id)"
                + " || (select count(*) from send_message_request where mail_message_id = m.id) from mail_message m where id = ?", String.class, id);
    }

    @Test
    public void requestQueuesMessageParametersAndRequest() {
        MailTemplate template = new MailTemplate();
        setField(template, "id", 7);
        Map<String, String> parameters = new TreeMap<String, String>();
        parameters.put("name", "山田");
        parameters.put("date", "4/1");
        Integer id = dataAccess.request(new MailMessage(template, parameters), new Destination("a@example.com"));
        assertEquals("7 a@example.com date=4/1,name=山田1", queued(id));
        assertTrue(dataAccess.nextId() > id);
    }

    @Test
    public void registerStepByStep() {
        jp.solnelio.model.mail.MailMessage message =
                new jp.solnelio.model.mail.MailMessage(8, "b@example.com", Collections.singletonMap("name", "佐藤"));
        dataAccess.registerMailMessage(message);
        dataAccess.registerMessageParameters(message);
        dataAccess.registerSendMessageRequest(message);
        assertEquals("8 b@example.com name=佐藤1", queued(message.getId()));
    }

}

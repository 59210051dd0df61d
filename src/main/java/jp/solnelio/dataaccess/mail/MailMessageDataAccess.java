/*
 * Stores mail messages through iBATIS mapped statements whose ids are this class's runtime name
 * plus a suffix. request draws a fresh id from the nextId query first, then inserts the message
 * with its destination, one row per message parameter, and a send request, all keyed by that same
 * id. The remaining public methods take a different MailMessage type that already carries its own
 * id, and callers choose the order in which they are called.
 */
package jp.solnelio.dataaccess.mail;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.mail.destination.Destination;
import jp.solnelio.model.mail.message.MailMessage;
import jp.solnelio.model.mail.message.MailMessageRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository(value = "mailMessageRepository")
public class MailMessageDataAccess implements MailMessageRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * Returns the generated id so the caller can refer to the stored rows later.
     */
    public Integer request(MailMessage message, Destination destination) {
        Integer id = nextId();

        register(id, message, destination);
        registerParameter(id, message);
        registerRequest(id, message);

        return id;
    }

    private void register(Integer id, MailMessage message, Destination destination) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", id);
        parameters.put("mailMessage", message);
        parameters.put("destination", destination);

        // The statement id comes from getClass(), so a subclass or renamed class resolves to a
        // different namespace in the SQL map.
        sqlMapClientTemplate.insert(this.getClass().getName() + ".register", parameters);
    }

    private void registerParameter(Integer id, MailMessage message) {
        Map<String, String> parameters = message.parameters();

        // Each entry yields one insert that shares the same id, so two entries give two rows; an
        // empty map inserts nothing.
        for (String key : parameters.keySet()) {
            Map<String, Object> param = new HashMap<>();
            param.put("id", id);
            param.put("key", key);
            param.put("value", parameters.get(key));

            sqlMapClientTemplate.insert(this.getClass().getName() + ".registerParameter", param);
        }
    }

    private void registerRequest(Integer id, MailMessage message) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", id);
        parameters.put("mailMessage", message);

        sqlMapClientTemplate.insert(this.getClass().getName() + ".registerRequest", parameters);
    }

    public Integer nextId() {
        // The cast expects the mapped statement to return an Integer; any other numeric type would
        // throw ClassCastException.
        return (Integer)sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".nextId");
    }

    /**
     * The whole object is the statement parameter, so the mapping reads its properties directly.
     */
    public void registerMailMessage(jp.solnelio.model.mail.MailMessage mailMessage) {
        sqlMapClientTemplate.insert(this.getClass().getName() + ".insertMailMessage", mailMessage);
    }

    public void registerMessageParameters(jp.solnelio.model.mail.MailMessage mailMessage) {
        Map<String, String> messageParameters = mailMessage.getMessageParameters();

        for (String key : messageParameters.keySet()) {
            Map<String, Object> parameters = new HashMap<>();
            // Rows are linked through the message's own id; no id is generated here, unlike in
            // request.
            parameters.put("mailMessageId", mailMessage.getId());
            parameters.put("key", key);
            parameters.put("value", messageParameters.get(key));

            sqlMapClientTemplate.insert(this.getClass().getName() + ".insertMessageParameter", parameters);
        }
    }

    public void registerSendMessageRequest(jp.solnelio.model.mail.MailMessage mailMessage) {
        sqlMapClientTemplate.insert(this.getClass().getName() + ".insertSendMessageRequest", mailMessage);
    }

}

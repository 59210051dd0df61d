/*
 * Looks up a recipient name for a section-to-hire id with a single iBATIS query, whose statement
 * id is built from this class's name and the method name.
 */
package jp.solnelio.dataaccess.mail.parameter;

import jp.solnelio.model.mail.parameter.MailParameterRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository(value = "mailParameterRepository")
public class MailParameterDataAccess implements MailParameterRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public String recipientNameBySectionToHireId(Integer sectionToHireId) {
        String statementId = statementName("recipientNameBySectionToHireId");
        // The result is cast to String, so the mapped statement must return a string column.
        return (String)sqlMapClientTemplate.queryForObject(statementId, sectionToHireId);
    }

    /**
     * Uses the class literal, not getClass(), so a subclass still resolves to this class's
     * namespace.
     */
    private String statementName(String methodName) {
        return String.format("%s.%s", MailParameterDataAccess.class.getName(), methodName);
    }

}

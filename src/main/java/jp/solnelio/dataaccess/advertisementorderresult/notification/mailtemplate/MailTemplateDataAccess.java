/*
 * Loads a mail template for proofreading-result notifications by its template type with a single
 * iBATIS query.
 */
package jp.solnelio.dataaccess.advertisementorderresult.notification.mailtemplate;

import jp.solnelio.model.advertisementorderresult.notification.mailtemplate.MailTemplateRepository;
import jp.solnelio.model.advertisementorderresult.notification.mailtemplate.MailTemplateType;
import jp.solnelio.model.mail.template.MailTemplate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * メールテンプレートデータアクセスクラス.
 *
 */
@Repository("advertisementOrderResultMailTemplateRepository")
public class MailTemplateDataAccess implements MailTemplateRepository {

    /**
     * SqlMapクライアント.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * {@inheritDoc}
     */
    public MailTemplate find(MailTemplateType type) {

        // The MailTemplateType object itself is the statement parameter. The result is returned as
        // mapped, so it is null when no template row matches.
        String statement = statementName("findMailTemplateByType");
        return (MailTemplate)sqlMapClientTemplate.queryForObject(statement, type);
    }

    /**
     * ステートメント名取得.
     * @param s ステートメント名称
     * @return ステートメント名
     */
    private String statementName(String s) {

        return String.format("%s.%s", MailTemplateDataAccess.class.getName(), s);
    }
}

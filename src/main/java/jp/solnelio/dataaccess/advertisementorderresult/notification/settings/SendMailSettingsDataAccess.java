/*
 * Fetches the mail-sending settings that go with a notification's template type through one mapped
 * query.
 */
package jp.solnelio.dataaccess.advertisementorderresult.notification.settings;

import jp.solnelio.model.advertisementorderresult.notification.mailtemplate.MailTemplateType;
import jp.solnelio.model.advertisementorderresult.notification.settings.SendMailSettings;
import jp.solnelio.model.advertisementorderresult.notification.settings.SendMailSettingsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 校正結果申請通知メール送信設定データアクセスクラス.
 *
 */
@Repository("sendMailSettingsRepositoryForResult")
public class SendMailSettingsDataAccess implements SendMailSettingsRepository {

    /**
     * SqlMapクライアント.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * {@inheritDoc}
     */
    public SendMailSettings find(MailTemplateType type) {

        // The namespace is taken from the runtime class, here SendMailSettingsDataAccess's full
        // name plus ".find". Any subclass would therefore look in its own namespace.
        return (SendMailSettings)this.sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".find", type);
    }
}

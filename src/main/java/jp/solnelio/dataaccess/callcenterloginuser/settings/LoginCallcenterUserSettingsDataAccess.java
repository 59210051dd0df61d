/*
 * Loads the login settings for call-center users with one parameterless SQL map query mapped to a
 * Settings object, whose statement id is this class's fully qualified name plus "findSettings".
 */
package jp.solnelio.dataaccess.callcenterloginuser.settings;

import jp.solnelio.model.callcenterloginuser.settings.LoginCallcenterUserSettingsRepository;
import jp.solnelio.model.callcenterloginuser.settings.Settings;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * LoginCallcenterUserSettings リポジトリの実装
 *
 */
@Repository("loginCallcenterUserSettingsRepository")
public class LoginCallcenterUserSettingsDataAccess implements LoginCallcenterUserSettingsRepository {
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public Settings find() {
        String queryName = createPath("findSettings");
        // The no-argument queryForObject means the settings are not keyed by user, and the
        // statement should return one row mapped to Settings.
        return (Settings)callcenterSqlMapClientTemplate.queryForObject(queryName);
    }

    /**
     * 完全修飾名を作成
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String createPath(String statementName) {
        return String.format("%s.%s", LoginCallcenterUserSettingsDataAccess.class.getName(), statementName);    
    }

}

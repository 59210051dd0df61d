/*
 * Records password change events for admission, reset and update. Each public method takes the
 * target user id and the new password from its domain object. It hands them, with a fixed event
 * type, to register, which builds a three-key parameter map and runs one shared insert statement.
 * Only the event type tells the three kinds of row apart.
 */
package jp.solnelio.dataaccess.callcenterloginuser.password.event;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.password.admission.PasswordAdmission;
import jp.solnelio.model.callcenterloginuser.password.event.UserPasswordChangeEvent;
import jp.solnelio.model.callcenterloginuser.password.event.UserPasswordChangeEventRepository;
import jp.solnelio.model.callcenterloginuser.password.resetting.PasswordResetting;
import jp.solnelio.model.callcenterloginuser.password.updating.PasswordUpdating;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * UserPasswordChangeEventRepository インターフェースのデータアクセスオブジェクト
 *
 */
@Repository("userPasswordChangeEventRepository")
public class UserPasswordChangeEventDataAccess implements UserPasswordChangeEventRepository {
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;

    @Override
    public void passwordAdmittingEvent(PasswordAdmission admission) {
        // The admitted password is stored as the new password with type PASSWORD_ADMITTING. The
        // reset and update methods below follow the same shape with their own types.
        this.register(admission.targetUserId(), admission.admittedPassword(),
                      UserPasswordChangeEvent.UserPasswordChangeEventType.PASSWORD_ADMITTING);
    }

    @Override
    public void passwordResettingEvent(PasswordResetting resetting) {
        this.register(resetting.targetUserId(), resetting.resetPassword(),
                      UserPasswordChangeEvent.UserPasswordChangeEventType.PASSWORD_RESETTING);
    }

    @Override
    public void passwordUpdatingEvent(PasswordUpdating updating) {
        this.register(updating.targetUserId(), updating.updatedPassword(),
                      UserPasswordChangeEvent.UserPasswordChangeEventType.PASSWORD_UPDATING);
    }

    /**
     * パスワード変更イベントを登録する
     * 
     * @param userId ユーザーID
     * @param newPassword 新規パスワード
     * @param eventType イベント種別
     */
    private void register(Integer userId, String newPassword, UserPasswordChangeEvent.UserPasswordChangeEventType eventType) {
        String queryName = createPath("register");
        Map<String, Object> map = createParameters(userId, newPassword, eventType);
        // All three event kinds share this one statement, so a change to its parameters affects
        // all of them at once.
        callcenterSqlMapClientTemplate.insert(queryName, map);
    }

    private Map<String, Object> createParameters(Integer userId, String newPassword, UserPasswordChangeEvent.UserPasswordChangeEventType eventType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        map.put("newPassword", newPassword);
        // The enum constant itself goes into the map, not its name or ordinal, so how it is
        // written depends on the SQL map's type handling for this parameter.
        map.put("eventType", eventType);
        return map;
    }
    /**
     * 完全修飾名を作成
     *
     * @param statementName ステートメント名
     * @return 完全修飾名
     */
    private String createPath(String statementName) {
        return String.format("%s.%s", UserPasswordChangeEventDataAccess.class.getName(), statementName);
    }
}

/*
 * Records password change events, with one method for each kind: admitting, resetting and
 * updating. Each takes the matching value object of a target user ID and a password string, and
 * the three kinds match the UserPasswordChangeEventType constants.
 */
package jp.solnelio.model.callcenterloginuser.password.event;

import jp.solnelio.model.callcenterloginuser.password.admission.PasswordAdmission;
import jp.solnelio.model.callcenterloginuser.password.resetting.PasswordResetting;
import jp.solnelio.model.callcenterloginuser.password.updating.PasswordUpdating;

/**
 * ユーザのパスワード変更イベントのリポジトリです。
 */
public interface UserPasswordChangeEventRepository {

    void passwordAdmittingEvent(PasswordAdmission admission);

    void passwordResettingEvent(PasswordResetting resetting);

    void passwordUpdatingEvent(PasswordUpdating updating);

}

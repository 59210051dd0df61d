/*
 * Gives a user's LINE id and whether LINE notification is used.
 */
package jp.solnelio.model.sns.line;

/**
 * LINE 通知のリポジトリです。
 */
public interface LineNotifyRepository {

    LineId validLineId(Integer userId);

    boolean useLineNotify();

}

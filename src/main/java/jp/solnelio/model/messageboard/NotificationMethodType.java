/*
 * Enumerates the ways a message board can notify, including NONE.
 */
package jp.solnelio.model.messageboard;

/**
 * 通知方法のタイプです。
 */
public enum NotificationMethodType {

    LINE_NOTIFY, SMS, NONE

}

/*
 * Enumerates message template kinds; VIDEO_INVITATION is the only constant.
 */
package jp.solnelio.model.messageboard.message;

/**
 * メッセージテンプレートのタイプです。
 */
public enum MessageTemplateType {

    VIDEO_INVITATION

}

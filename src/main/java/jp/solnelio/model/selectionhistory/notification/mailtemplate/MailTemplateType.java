/*
 * Notification template types for selection history; CANDIDATE_ESCALATION is the only one.
 */
package jp.solnelio.model.selectionhistory.notification.mailtemplate;

/**
 * 選考履歴の通知メールテンプレートの種別です。
 */
public enum MailTemplateType {

    CANDIDATE_ESCALATION

}

/*
 * Notification mail template kinds; only the call-center booking invitation exists.
 */
package jp.solnelio.model.interviewschedule.notification.mailtemplate;

/**
 * 面接日程の通知メールのひな形の種類です。
 */
public enum MailTemplateType {
    INTERVIEW_BOOKING_INVITATION_FROM_CALLCENTER
}

/*
 * Interview schedule mail template holding a subject and a body.
 */
package jp.solnelio.model.interviewschedule.mailtemplate;

/**
 * 面接日程のメールのひな形です。
 */
public class MailTemplate {

    private String subject;
    private String body;

}

/*
 * Holds the name string of an interview schedule mail template.
 */
package jp.solnelio.model.interviewschedule.mailtemplate;

/**
 * 面接日程のメールのひな形の名前です。
 */
public class MailTemplateName {

    private String name;

}

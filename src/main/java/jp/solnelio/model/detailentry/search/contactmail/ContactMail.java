/*
 * Candidate ID and the mail address used for contact, with no accessors.
 */
package jp.solnelio.model.detailentry.search.contactmail;

/**
 * 応募者に連絡するメールアドレスです。
 */
public class ContactMail {

    private Integer candidateId;
    private String mailAddress;

}

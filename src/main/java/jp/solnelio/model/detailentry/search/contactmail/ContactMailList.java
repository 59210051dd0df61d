/*
 * Wraps the contact mails of chosen candidates and returns the same list reference it was passed.
 */
package jp.solnelio.model.detailentry.search.contactmail;

import java.util.List;

/**
 * 応募者に連絡するメールアドレスの一覧です。
 */
public class ContactMailList {

    private List<ContactMail> list;

    public ContactMailList(List<ContactMail> list) {
        this.list = list;
    }

    public List<ContactMail> list() {
        return list;
    }

}

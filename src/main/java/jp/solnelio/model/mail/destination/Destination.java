/*
 * Mail destination whose string form is the bare address.
 */
package jp.solnelio.model.mail.destination;

/**
 * メールの宛先です。
 */
public class Destination {

    private String mailAddress;

    public Destination(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    /**
     * Returns the address itself, or null if built with null.
     */
    @Override
    public String toString() {
        return mailAddress;
    }

}

/*
 * One treatment item with a code, a name and an existence flag.
 */
package jp.solnelio.model.joboffer.recruitment.treatment.cassette;

/**
 * 待遇です。
 */
public class Treatment {

    private String code;
    private String name;
    private Existence existence;

    public Existence getExistence() {
        return existence;
    }

    /**
     * Negates the existence flag; a null existence throws NullPointerException.
     */
    public boolean isNotExist() {
        return !existence.isExist();
    }

}

/*
 * Flag saying whether a treatment is offered; false by default.
 */
package jp.solnelio.model.joboffer.recruitment.treatment.cassette;

/**
 * 待遇の有無です。
 */
public class Existence {

    private boolean exist;

    public boolean isExist() {
        return exist;
    }

}

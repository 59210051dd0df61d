/*
 * Slip remarks made of a free note and an article confirmation. The private constructor leaves
 * both null, so articleConfirmation() may return null.
 */
package jp.solnelio.model.advertisementorder.slips;

/**
 * 伝票の備考です。
 */
public class Remarks {

    private String note;
    private ArticleConfirmation articleConfirmation;

    private Remarks() {
    }

    public Remarks(String note, ArticleConfirmation articleConfirmation) {
        this.note = note;
        this.articleConfirmation = articleConfirmation;
    }

    public ArticleConfirmation articleConfirmation() {
        return articleConfirmation;
    }

}

/*
 * Wraps an article confirmation policy string; isNotSet is true only when the policy is null, not
 * when it is empty.
 */
package jp.solnelio.model.advertisementorder.slips;

/**
 * 掲載原稿ファイルの確認方針です。
 */
public class ArticleConfirmation {

    private String policy;

    private ArticleConfirmation() {
    }

    public ArticleConfirmation(String policy) {
        this.policy = policy;
    }

    public boolean isNotSet() {
        return policy == null;
    }

}

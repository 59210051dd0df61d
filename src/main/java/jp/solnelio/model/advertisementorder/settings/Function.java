/*
 * Holds one flag telling whether article confirmation is used.
 */
package jp.solnelio.model.advertisementorder.settings;

/**
 * 広告発注フォームで使う機能です。
 */
public class Function {

    private boolean useArticleConfirmation;

}

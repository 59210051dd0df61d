/*
 * Holds one URL for the order form, with no accessors.
 */
package jp.solnelio.model.advertisementorder.settings;

/**
 * 広告発注フォームに表示する外部コンテンツです。
 */
public class ExternalContents {

    private String url;

}

/*
 * Wraps the text contents of a selection history entry.
 */
package jp.solnelio.model.selectionhistory;

/**
 * 選考履歴の内容です。
 */
public class Contents {

    private String value;

    private Contents() {
    }

    public Contents(String value) {
        this.value = value;
    }

}

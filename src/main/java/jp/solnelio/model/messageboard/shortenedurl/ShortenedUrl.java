/*
 * Wraps a board's shortened URL string, set in the constructor.
 */
package jp.solnelio.model.messageboard.shortenedurl;

/**
 * メッセージボードの短縮 URL です。
 */
public class ShortenedUrl {

    private String value;

    public ShortenedUrl(String value) {
        this.value = value;
    }

}

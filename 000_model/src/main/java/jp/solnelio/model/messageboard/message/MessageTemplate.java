package jp.solnelio.model.messageboard.message;

/**
 * メッセージテンプレートです。
 */
public class MessageTemplate {

    private String body;

}

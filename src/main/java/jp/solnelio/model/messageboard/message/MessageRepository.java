/*
 * Declares lookups of message templates by type, and of the video invitation template directly.
 */
package jp.solnelio.model.messageboard.message;

/**
 * メッセージテンプレートのリポジトリです。
 */
public interface MessageRepository {

    MessageTemplate findMessageTemplate(MessageTemplateType type);

    MessageTemplate videoInvitationMessageTemplate();

}

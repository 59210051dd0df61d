/*
 * Looks up message templates through iBATIS statements named after this class. One method finds a
 * template by its MessageTemplateType, and another fetches the video invitation template with no
 * parameter. Statement ids come from statementName.
 */
package jp.solnelio.dataaccess.messageboard.message;

import jp.solnelio.model.messageboard.message.MessageRepository;
import jp.solnelio.model.messageboard.message.MessageTemplate;
import jp.solnelio.model.messageboard.message.MessageTemplateType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 
 * メッセージテンプレート用データアクセスクラス
 * 
 */
@Repository("messageRepository")
public class MessageDataAccess implements MessageRepository {
  @Autowired
  private SqlMapClientTemplate sqlMapClientTemplate;
  
  @Override
  public MessageTemplate findMessageTemplate(MessageTemplateType type) {
    // The template type is the statement's only parameter, and the single row returned is cast to
    // MessageTemplate.
    return (MessageTemplate) sqlMapClientTemplate.queryForObject(statementName("findBy"), type);
  }
  
  private String statementName(String name) {
    // For example, "findBy" becomes
    // "jp.solnelio.dataaccess.messageboard.message.MessageDataAccess.findBy".
    return String.format("%s.%s", MessageDataAccess.class.getName(), name);
  }

  @Override
  public MessageTemplate videoInvitationMessageTemplate() {
    return (MessageTemplate) sqlMapClientTemplate.queryForObject(statementName("findVideoInvitationMessageTemplate"));
  }

}

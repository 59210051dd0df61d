/*
 * Stores and reads message-board data through iBATIS statements whose ids are this class's name, a
 * dot, and a statement name. init inserts the board and its shortened URL from one shared
 * parameter map, then records an initial notification method. That method is chosen from the
 * enabled notification types and whether the candidate has a LINE id. Most writes also put the
 * logged-in user from LoginEventUserHelper into their parameters, so they need a login context.
 * Posting a system message also records a release event for that message's board.
 */
package jp.solnelio.dataaccess.messageboard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.messageboard.MessageBoard;
import jp.solnelio.model.messageboard.MessageBoardId;
import jp.solnelio.model.messageboard.MessageBoardRepository;
import jp.solnelio.model.messageboard.NotificationMethodType;
import jp.solnelio.model.messageboard.NotificationMethodTypeList;
import jp.solnelio.model.messageboard.ReleaseType;
import jp.solnelio.model.messageboard.candidate.CandidateId;
import jp.solnelio.model.messageboard.message.CandidateMessageStatusType;
import jp.solnelio.model.messageboard.message.MessageId;
import jp.solnelio.model.messageboard.message.RecruiterMessage;
import jp.solnelio.model.messageboard.message.SystemMessage;
import jp.solnelio.model.messageboard.settings.MessageBoardSettings;
import jp.solnelio.model.messageboard.shortenedurl.ShortenedUrl;
import jp.solnelio.model.sns.line.LineNotifyRepository;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("messageBoardRepository")
public class MessageBoardDataAccess implements MessageBoardRepository {
  @Autowired
  private SqlMapClientTemplate sqlMapClientTemplate;
  @Autowired
  private LineNotifyRepository lineNotifyRepository;

  private final static Log LOG = LogFactory.getLog(MessageBoardDataAccess.class);

  /**
   * The choice of notification method runs after both inserts, and changeNotificationMethod then
   * stores it under the same board id.
   */
  @Override
  public void init(MessageBoardId id, CandidateId candidateId, ShortenedUrl shortenedUrl) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("id", id);
    params.put("candidateId", candidateId);
    params.put("shortenedUrl", shortenedUrl);

    // The same map feeds both statements, so each reads only the keys it needs from id,
    // candidateId and shortenedUrl.
    sqlMapClientTemplate.insert(this.getClass().getName() + ".registerMessageBoard" , params);
    sqlMapClientTemplate.insert(this.getClass().getName() + ".registerShortenedUrl" , params);
    changeNotificationMethod(id, initialNotificationMethodType(id, candidateId));
  }

  @Override
  public MessageBoardId messageBoardId(CandidateId candidateId) {
    return (MessageBoardId) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".messageBoardId", candidateId);
  }

  @Override
  public MessageBoard messageBoard(MessageBoardId id) {
    return (MessageBoard) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findById", id);
  }

  @Override
  public boolean exist(MessageBoardId id) {
    // The cast result is unboxed to a primitive boolean, so the statement must return a non-null
    // value or a NullPointerException is thrown.
    return (Boolean) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".exists", id);
  }

  @Override
  public void changeNotificationMethod(MessageBoardId id, NotificationMethodType notificationMethodType) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("id", id);
    // The enum is stored by its name, so a value like SMS reaches the statement as the string
    // "SMS".
    params.put("type", notificationMethodType.name());
    params.put("user", LoginEventUserHelper.getLoginUser());
    sqlMapClientTemplate.insert(this.getClass().getName() + ".changeNotificationMethod" , params);
  }

  @Override
  public void post(RecruiterMessage message) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("message", message);
    params.put("user", LoginEventUserHelper.getLoginUser());
    sqlMapClientTemplate.insert(this.getClass().getName() + ".registerRecruiterMessage", params);
  }

  @Override
  public void post(SystemMessage message) {
    Map<String, Object> params = new HashMap<>();
    params.put("message", message);
    sqlMapClientTemplate.insert(this.getClass().getName() + ".registerSystemMessage", params);

    // A posted system message is always followed by a release event, and that event is stamped
    // with the current login user.
    release(message.messageBoardId());
  }

  @Override
  public void release(MessageBoardId id) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("id", id);
    // release and close run the same releaseEvent statement; they differ only in the ReleaseType
    // passed, RELEASE here and CLOSE below.
    params.put("type", ReleaseType.RELEASE);
    params.put("user", LoginEventUserHelper.getLoginUser());
    sqlMapClientTemplate.insert(this.getClass().getName() + ".releaseEvent", params);
  }

  @Override
  public void close(MessageBoardId id) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("id", id);
    params.put("type", ReleaseType.CLOSE);
    params.put("user", LoginEventUserHelper.getLoginUser());
    sqlMapClientTemplate.insert(this.getClass().getName() + ".releaseEvent", params);
  }

  @Override
  public void read(MessageBoardId id) {
    Map<String, Object> params = new HashMap<String, Object>();

    // The user is kept in a local so the catch block below can log its id and name.
    LoginEventUser user = LoginEventUserHelper.getLoginUser();

    params.put("candidateMessageStatusType", CandidateMessageStatusType.READ);
    params.put("id", id);
    params.put("user", user);
    // Only a DuplicateKeyException is caught and logged, so marking an already-read board again
    // does not fail the caller. Any other data-access exception still propagates.
    try {
      sqlMapClientTemplate.insert(this.getClass().getName() + ".readCandidateMessage", params);
    } catch (DuplicateKeyException de) {
      // error log
      LOG.error(String.format("An error occurred due to data duplication [messageBoardId:%s, operatorId:%s, operatorName:%s]", id.value(), user.id(), user.personName()),
              de);
    }
  }

  @Override
  public void unread(MessageBoardId id, MessageId messageId) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("candidateMessageStatusType", CandidateMessageStatusType.UNREAD);
    params.put("id", id);
    params.put("messageId", messageId);
    params.put("user", LoginEventUserHelper.getLoginUser());
    sqlMapClientTemplate.insert(this.getClass().getName() + ".unreadCandidateMessage", params);
  }

  @Override
  public Boolean useMessageBoard() {
    return (Boolean) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".useMessageBoard");
  }

  @Override
  public NotificationMethodTypeList enabledNotificationMethodTypeList() {
    List<NotificationMethodType> list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".enabledNotificationMethodTypes");
    // Callers always get a list object: a null query result becomes an empty
    // NotificationMethodTypeList.
    if (list == null) {
      return new NotificationMethodTypeList();
    }
    return new NotificationMethodTypeList(list);
  }

  @Override
  public Boolean hasMessageBoard(Integer candidateId) {
    return (Boolean) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".hasMessageBoard", candidateId);
  }
  
  @Override
  public MessageBoardSettings settings() {
    return (MessageBoardSettings) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".settings");
  }

  @Override
  public Integer candidateId(MessageBoardId id) {
    return (Integer) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findCandidateIdBy", id);
  }

  /**
   * <p>初期の通知要因方法タイプを返します。
   * LINE連携済みであれば{@link NotificationMethodType#LINE_NOTIFY}を返し、
   * LINE未連携であれば{@link NotificationMethodType#SMS}を返します。(SMSを使うことが可能であれば）
   * </p>
   *
   * @param id {@link MessageBoardId}
   * @param candidateId {@link CandidateId}
   * @return {@link NotificationMethodType}
   */
  private NotificationMethodType initialNotificationMethodType(final MessageBoardId id, CandidateId candidateId) {
    // The enabled types are queried before the LINE lookup, and both checks below read this one
    // list.
    NotificationMethodTypeList list = this.enabledNotificationMethodTypeList();
    // A non-null result from validLineId counts as the candidate having a LINE link. LINE is
    // chosen only when that holds and LINE_NOTIFY is also enabled.
    if (lineNotifyRepository.validLineId(candidateId.value()) != null && list.isEnabled(NotificationMethodType.LINE_NOTIFY)) {
      return NotificationMethodType.LINE_NOTIFY;
    } else if (list.isEnabled(NotificationMethodType.SMS)) {
      return NotificationMethodType.SMS;
    } else if (list.isEnabled(NotificationMethodType.LINE_NOTIFY)) {
      return NotificationMethodType.LINE_NOTIFY;
    } else {
      // 通知手段を決定できなかった場合は、特殊値を設定する。
      return NotificationMethodType.NONE;
    }
  }
}

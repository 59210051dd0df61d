/*
 * Tests the message board data access against the company database. Each init call resets the
 * board, LINE user and enabled notification types for candidate 1, creates a fresh board and
 * returns its string form, which the assertions read as url, notification method and status. The
 * first test checks how the notification method is chosen, then changes the status by posting and
 * closing, and records read and unread marks. The second test flips the board settings, compares
 * two ways of loading a template and checks candidate lookups on one seeded candidate.
 */
package jp.solnelio.dataaccess.messageboard;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.messageboard.candidate.CandidateDataAccess;
import jp.solnelio.dataaccess.messageboard.message.MessageDataAccess;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.messageboard.*;
import jp.solnelio.model.messageboard.candidate.CandidateId;
import jp.solnelio.model.messageboard.message.*;
import jp.solnelio.model.messageboard.shortenedurl.ShortenedUrl;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

public class MessageBoardDataAccessTest extends DataAccessTestCase {

  @Autowired
  private MessageBoardDataAccess dataAccess;

  @Autowired
  private MessageDataAccess messages;

  @Autowired
  private CandidateDataAccess candidates;

  /**
   * Set by each init call from System.nanoTime(), so each board created in a test gets a different
   * id; later steps use the last one.
   */
  private MessageBoardId id;

  private String init(String types, boolean hasValidLineId) {
    id = new MessageBoardId("" + System.nanoTime());
    // The statements run in order: the old board and LINE user 1 are deleted, enabled types are
    // rebuilt from the comma-separated argument (an empty string inserts no rows), then LINE user
    // 1 is stored with the given validity.
    company().update("delete from message_board where candidate_id = 1; delete from line_user where user_id = 1;"
        + " delete from enabled_notification_method_type; insert into enabled_notification_method_type (type)"
        + " select unnest(string_to_array(?, ',')); insert into line_user (user_id, valid) values (1, ?)", types, hasValidLineId);
    dataAccess.init(id, new CandidateId(1), new ShortenedUrl("u"));
    return "" + dataAccess.messageBoard(id);
  }

  @Test
  public void initPostsAndReads() {
    // Traced over the four calls: a valid LINE user with LINE_NOTIFY enabled gets LINE_NOTIFY even
    // when SMS is also enabled; an invalid one gets SMS if enabled, otherwise LINE_NOTIFY; no
    // enabled types gives NONE.
    assertEquals("u SMS null", init("LINE_NOTIFY,SMS", false));
    assertEquals("u LINE_NOTIFY null", init("LINE_NOTIFY", false));
    assertEquals("u NONE null", init("", true));
    assertEquals("u LINE_NOTIFY null", init("LINE_NOTIFY,SMS", true));
    // These lookups see only the last board, because each init deleted the earlier board for
    // candidate 1.
    assertEquals(id.value(), dataAccess.messageBoardId(new CandidateId(1)).value());
    assertEquals(1, (int) dataAccess.candidateId(id));
    assertTrue(dataAccess.exist(id) && dataAccess.hasMessageBoard(1));
    // An operator login is in place before the recruiter message is posted.
    login(new LoginEventUser("operator", false));
    dataAccess.post(new RecruiterMessage(id, "a"));
    dataAccess.close(id);
    // Closing sets CLOSE, and the system message posted next moves the status to RELEASE.
    assertEquals("u LINE_NOTIFY CLOSE", "" + dataAccess.messageBoard(id));
    dataAccess.post(new SystemMessage(id, "b"));
    assertEquals("u LINE_NOTIFY RELEASE", "" + dataAccess.messageBoard(id));
    // The candidate message is inserted directly so that its generated id can be passed to unread.
    MessageId messageId = new MessageId(company().queryForInt(
        "insert into message_board_message (message_board_id, sender) values (?, 'CANDIDATE') returning id", id.value()));
    // Two reads and one unread leave two status rows for the board, and a second unread of the
    // same message is rejected with DuplicateKeyException.
    dataAccess.read(id);
    dataAccess.read(id);
    dataAccess.unread(id, messageId);
    assertEquals(2, company().queryForInt("select count(*) from candidate_message_status where message_board_id = ?", id.value()));
    try {
      dataAccess.unread(id, messageId);
      fail();
    } catch (DuplicateKeyException expected) {
    }
  }

  @Test
  public void settingsTemplatesAndCandidates() {
    String settings = "";
    // Each tuple sets use_message_board and use_line_notify. The expected text is useMessageBoard
    // followed by both flags from settings, so "false, true" yields "false false true".
    for (String values : new String[] {"true, false", "false, true", "false, false"}) {
      company().update("update message_board_settings set (use_message_board, use_line_notify) = (" + values + ")");
      settings += dataAccess.useMessageBoard() + " " + dataAccess.settings() + ",";
    }
    assertEquals("true true false,false false true,false false false,", settings);
    assertEquals(messages.videoInvitationMessageTemplate().toString(),
        messages.findMessageTemplate(MessageTemplateType.VIDEO_INVITATION).toString());
    // "on conflict do nothing" lets the seed rows survive reruns; candidate 13102 is placed under
    // person in charge 13100, the value findList is called with.
    company().update("insert into candidate (candidate_id, name, person_in_charge_id) values (13102, 'a', 13100) on conflict do nothing;"
        + " insert into direct_entry (candidate_id) values (13102) on conflict do nothing;"
        + " insert into entry_media_information (candidate_id) values (13102) on conflict do nothing");
    assertEquals("a", "" + candidates.findBy(13102));
    assertEquals("[a]", "" + candidates.findList(13100));
    assertTrue(candidates.isImportedEntry(13102) && candidates.isDirectEntry(13102));
  }

}

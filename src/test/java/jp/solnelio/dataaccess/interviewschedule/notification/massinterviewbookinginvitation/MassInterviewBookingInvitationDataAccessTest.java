/*
 * Checks that building an invitation receiver needs a mail address, while the message-board
 * variant does not.
 */
package jp.solnelio.dataaccess.interviewschedule.notification.massinterviewbookinginvitation;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MassInterviewBookingInvitationDataAccessTest extends DataAccessTestCase {

	@Autowired
	private MassInterviewBookingInvitationDataAccess invitation;

	@Test
	public void mailReceiversNeedAnAddress() {
		// -163 has an address and -164 none, so the plain prototype fails for -164 with
		// IllegalArgumentException, while the message-board variant still returns its name.
		company().update("delete from candidate where candidate_id in (-163, -164); insert into candidate (candidate_id, name, mail_address)"
				+ " values (-163, '山田', 'y@localhost'), (-164, '佐藤', null)");
		assertEquals("y@localhost", getField(invitation.prototypeReceiver(-163), "mailAddress"));
		assertEquals("佐藤", getField(invitation.prototypeReceiverForUseMessageBoard(-164), "name"));
		try {
			invitation.prototypeReceiver(-164);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

}

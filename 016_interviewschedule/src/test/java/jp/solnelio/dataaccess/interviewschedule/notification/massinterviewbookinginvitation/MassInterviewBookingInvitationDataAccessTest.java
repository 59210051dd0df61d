package jp.solnelio.dataaccess.interviewschedule.notification.massinterviewbookinginvitation;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MassInterviewBookingInvitationDataAccessTest extends DataAccessTestCase {

	@Autowired
	private MassInterviewBookingInvitationDataAccess invitation;

	@Test(expected = IllegalArgumentException.class)
	public void mailReceiversNeedAnAddress() {
		company().update("delete from candidate where candidate_id in (-31, -32); insert into candidate (candidate_id, name, mail_address)"
				+ " values (-31, '山田', 'y@localhost'), (-32, '佐藤', null)");
		assertEquals("y@localhost", getField(invitation.prototypeReceiver(-31), "mailAddress"));
		assertEquals("佐藤", getField(invitation.prototypeReceiverForUseMessageBoard(-32), "name"));
		invitation.prototypeReceiver(-32);
	}

}

package jp.solnelio.dataaccess.interviewschedule.notification;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import java.util.Map;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.datetime.date.DayFactory;
import jp.solnelio.model.mail.message.MailMessage;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class InterviewBookingInvitationForCallcenterNotificationMailDataAccessTest extends DataAccessTestCase {

	@Autowired
	private InterviewBookingInvitationForCallcenterNotificationMailDataAccess mails;

	private final Alternatives alternatives = new Alternatives(-41L, -41, "5", null, null, new LoginEventUser("u", false));

	@Test
	public void fillsTheTemplateOfItsTypeWithTheAlternatives() {
		company().update("delete from candidate where candidate_id = -41; insert into candidate (candidate_id, name) values (-41, '山田')");
		MailMessage message = mails.prototype(alternatives);
		assertEquals("面接予約のご案内", getField(getField(message, "template"), "subject"));
		Map<String, String> parameters = message.parameters();
		assertEquals("山田", parameters.get("candidateName"));
		assertEquals(alternatives.requestPath(), parameters.get("bookingUrlKey"));
		assertEquals(DayFactory.tomorrow().addPeriodDay(2).asText().replace('-', '/'), parameters.get("expirationDate"));
		assertTrue(mails.prototype().parameters().isEmpty());
	}

	@Test
	public void registersTheMailSentForAlternatives() {
		company().update("delete from alternatives_mail_message where alternatives_id = -41");
		assertNull(mails.findMailMessageIdBy(alternatives));
		mails.registerCooperationMail(-41L, 77);
		assertEquals(77, (int) mails.findMailMessageIdBy(alternatives));
		assertNotNull(mails.findMailRequestDateBy(alternatives));
	}

}

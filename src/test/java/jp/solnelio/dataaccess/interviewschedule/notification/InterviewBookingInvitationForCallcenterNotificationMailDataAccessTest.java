/*
 * Checks that the callcenter invitation mail prototype fills its template parameters from an
 * alternatives object and its candidate row. It also checks that the mail sent for an alternatives
 * id can be registered and read back.
 */
package jp.solnelio.dataaccess.interviewschedule.notification;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.datetime.date.DayFactory;
import jp.solnelio.model.mail.message.MailMessage;
import jp.solnelio.model.mail.template.MailTemplate;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class InterviewBookingInvitationForCallcenterNotificationMailDataAccessTest extends DataAccessTestCase {

	@Autowired
	private InterviewBookingInvitationForCallcenterNotificationMailDataAccess mails;

	/**
	 * Candidate -165 and alternatives id -165 match the rows the two tests insert or clear.
	 */
	private final Alternatives alternatives = new Alternatives(-165L, -165, "5", null, null, new LoginEventUser("u", false));

	@Test
	public void fillsTheTemplateOfItsTypeWithTheAlternatives() {
		company().update("delete from candidate where candidate_id = -165; insert into candidate (candidate_id, name) values (-165, '山田')");
		MailMessage message = mails.prototype(alternatives);
		assertEquals("面接予約のご案内", ((MailTemplate) getField(message, "mailTemplate")).subject());
		assertEquals("山田", message.parameters().get("candidateName"));
		assertEquals(alternatives.requestPath(), message.parameters().get("bookingUrlKey"));
		// The expiration date is tomorrow plus two days, as text with its hyphens turned into
		// slashes.
		assertEquals(DayFactory.tomorrow().addPeriodDay(2).asText().replace('-', '/'), message.parameters().get("expirationDate"));
		// Without alternatives, the prototype has no parameters.
		assertTrue(mails.prototype().parameters().isEmpty());
	}

	@Test
	public void registersTheMailSentForAlternatives() {
		company().update("delete from alternatives_mail_message where alternatives_id = -165");
		// Registers message id 77 for alternatives -165, which both lookups below find through the
		// same alternatives object.
		mails.registerCooperationMail(-165L, 77);
		assertEquals(77, (int) mails.findMailMessageIdBy(alternatives));
		assertNotNull(mails.findMailRequestDateBy(alternatives));
	}

}

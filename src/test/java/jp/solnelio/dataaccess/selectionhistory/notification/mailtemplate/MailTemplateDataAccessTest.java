/*
 * Checks that the CANDIDATE_ESCALATION mail template loads with its expected subject.
 */
package jp.solnelio.dataaccess.selectionhistory.notification.mailtemplate;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.selectionhistory.notification.mailtemplate.MailTemplateType;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MailTemplateDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MailTemplateDataAccess templates;

    @Test
    public void findByType() {
        assertEquals("候補者のエスカレーション", templates.find(MailTemplateType.CANDIDATE_ESCALATION).subject());
    }

}

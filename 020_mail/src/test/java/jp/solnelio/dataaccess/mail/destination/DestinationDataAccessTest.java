package jp.solnelio.dataaccess.mail.destination;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.mail.destination.Destination;
import jp.solnelio.model.mail.destination.DestinationList;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DestinationDataAccessTest extends DataAccessTestCase {

    @Autowired
    private DestinationDataAccess dataAccess;

    private String mails(DestinationList list) {
        Set<Object> mails = new TreeSet<Object>();
        for (Destination destination : list.list()) {
            mails.add(getField(destination, "mailAddress"));
        }
        return mails.toString();
    }

    @Test
    public void usersByRole() {
        company().update("delete from company_user where id between 90301 and 90306");
        company().update("delete from section_to_hire_sv_user where user_id = 90302");
        assertEquals("[]", mails(dataAccess.entryCallCenterUsers()));
        company().update("insert into company_user (id, mail_address, role, shop_id) values (90301, 'hr', 'HR', null),"
                + " (90302, 'sv', 'SV', null), (90303, 'shop', 'SHOP', 90), (90304, 'hiring', 'HIRING_SHOP', 90),"
                + " (90305, 'media', 'MEDIA_CENTER', null), (90306, 'entry', 'ENTRY_CALL_CENTER', null)");
        company().update("insert into section_to_hire_sv_user (section_to_hire_id, user_id) values (903, 90302), (904, 90302)");
        assertEquals("[hr]", mails(dataAccess.hrUsers()));
        assertEquals("[sv]", mails(dataAccess.svUsers(903)));
        assertEquals("[sv]", mails(dataAccess.svUsers(Arrays.asList(903, 904))));
        assertEquals("[shop]", mails(dataAccess.shopUsers(90)));
        assertEquals("[hiring, shop]", mails(dataAccess.shopAndHiringShopUsers(90)));
        assertEquals("[media]", mails(dataAccess.mediaCenterUsers()));
        assertEquals("[entry]", mails(dataAccess.entryCallCenterUsers()));
    }

}
